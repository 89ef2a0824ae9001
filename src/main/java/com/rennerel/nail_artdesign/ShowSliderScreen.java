/*
 * Shows one image given as an int resource id in the imageRes extra, set directly on the ImageView
 * under a top bar with a banner ad. onCreate validates the required views, builds a SliderBinding
 * and sets the content view. It then applies insets, starts ads and analytics, shows the image and
 * wires five click handlers. Four handlers use ImageActionListener with indexes 0 to 3, while the
 * favorite layout gets an ItemClickListener carrying the resource id itself. saveImage stores a
 * Bitmap as a timestamped PNG in a given folder and queues a media scan.
 */
package com.rennerel.nail_artdesign;

import adconfig.AdConfig;
import adhelper.AdHelper;
import app.alvenix.BaseAdActivity;
import insets.InsetsListener;
import sliderbinding.SliderBinding;
import app.welbedex.ui.ImageActionListener;
import app.welbedex.ui.ItemClickListener;
import app.welbedex.ui.MediaScanListener;
import views.ViewFinder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShowSliderScreen extends BaseAdActivity {
    public SliderBinding binding;
    public AdHelper adHelper;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_show_slider, null, false);
        // Each lookup throws through requireView if its id is missing, so the binding is only
        // built when all listed views exist.
        FrameLayout adContainer = (FrameLayout) requireView(R.id.ad_container, inflatedView);
        ImageView backIcon = (ImageView) requireView(R.id.back_icon, inflatedView);
        requireView(R.id.title_text, inflatedView);
        ConstraintLayout shareLayout = (ConstraintLayout) requireView(R.id.share_layout, inflatedView);
        requireView(R.id.share_icon, inflatedView);
        ImageView imageView = (ImageView) requireView(R.id.slider_image, inflatedView);
        ConstraintLayout downloadLayout = (ConstraintLayout) requireView(R.id.download_layout, inflatedView);
        requireView(R.id.download_icon, inflatedView);
        // The favorite_layout view is held as wallpaperLayout in the binding.
        ConstraintLayout wallpaperLayout = (ConstraintLayout) requireView(R.id.favorite_layout, inflatedView);
        requireView(R.id.favorite_icon, inflatedView);
        ImageView actionIcon = (ImageView) requireView(R.id.action_icon, inflatedView);
        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
        requireView(R.id.top_bar, inflatedView);
        binding = new SliderBinding(rootLayout, adContainer, backIcon, shareLayout, imageView, downloadLayout,
                wallpaperLayout, actionIcon);
        setContentView(rootLayout);
        // Must follow setContentView; before it, findViewById has no content to search.
        View rootView=findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(28));
        AdConfig getConfig = new AdConfig(2);
        this.adHelper = new AdHelper(getConfig);
        AppControllerNail.getInstance().loadBannerAd(this.adHelper, this.binding.adContainer, this, false);
        AppControllerNail.getInstance().logAnalyticsEvent("NailDesign_ShowSliderScreen");
        BaseAdActivity.maybeShowInterstitial(this);

        Intent intent = getIntent();

        // Read as an int, while ShowMehndi reads the same key as a String; a missing or
        // differently typed extra yields 0, which names no resource.
        int getImage = intent.getIntExtra("imageRes", DEFAULT_VALUE);
        // Decoded synchronously on the main thread, unlike the Glide loads in the other screens.
        binding.imageView.setImageResource(getImage);

        binding.actionIcon.setOnClickListener(new ImageActionListener(this, 0));
        binding.backIcon.setOnClickListener(new ImageActionListener(this, 1));
        binding.shareLayout.setOnClickListener(new ImageActionListener(this, 2));
        binding.downloadLayout.setOnClickListener(new ImageActionListener(this, 3));
        // Unlike the other four, this listener receives the displayed resource id directly, with 1
        // and the activity.
        binding.wallpaperLayout.setOnClickListener(new ItemClickListener(getImage,1,this));
    }

    // Looks up a child view the layout must contain.
    private static View requireView(int id, View root) {
        // A missing view raises NullPointerException with the id's full resource name, so a layout
        // mismatch surfaces at creation.
        View view = ViewFinder.findChildView(id, root);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only request code 1 is handled; no results, or a first result that is not granted,
            // shows the denial toast.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied. Cannot save image.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the shared static flag whenever this activity comes back to the foreground.
        AppControllerNail.skipAppOpenAd = false;
    }



    public final void saveImage(File storageDir, Bitmap bitmap) {
        // Example name: image_1234.png; the file lands directly in storageDir, which must already
        // exist.
        String imageName = "image_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(storageDir, imageName);

        try {
            // Closing is guaranteed by try-with-resources; for PNG the quality argument 90 changes
            // nothing.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            }

            // Queued only once the stream is closed; the scan completes later, after the toast
            // below is shown.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, new MediaScanListener(2));

            Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }



}
