/*
 * Shows one image whose location arrives as a String extra named imageRes, loaded with Glide under
 * a top bar with a banner ad. onCreate checks every required view, keeps the used ones in a
 * SliderBinding and sets the content view. It then applies insets, starts ads and analytics, and
 * loads the image. The action icon, back icon and the share, download and favorite layouts each
 * get a MehndiMenuClickListener holding this activity and its own index from 0 to 4. saveImage
 * writes a Bitmap into a given folder as a PNG and passes it to the media scanner, and onResume
 * clears the shared skipAppOpenAd flag.
 */
package com.rennerel.nail_artdesign;

import adconfig.AdConfig;
import adhelper.AdHelper;
import app.alvenix.BaseAdActivity;
import insets.InsetsListener;
import sliderbinding.SliderBinding;
import app.welbedex.ui.MediaScanListener;
import app.welbedex.ui.MehndiMenuClickListener;
import views.ViewFinder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShowMehndi extends BaseAdActivity {


    public SliderBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_show_mehndi, null, false);
        // Every lookup here throws through requireView if its id is absent, so dropping any listed
        // view from the layout stops onCreate at once.
        FrameLayout adContainer = (FrameLayout) requireView(R.id.ad_container, inflatedView);
        ImageView backIcon = (ImageView) requireView(R.id.back_icon, inflatedView);
        requireView(R.id.title_text, inflatedView);
        ConstraintLayout shareLayout = (ConstraintLayout) requireView(R.id.share_layout, inflatedView);
        requireView(R.id.share_icon, inflatedView);
        ImageView imageView = (ImageView) requireView(R.id.slider_image, inflatedView);
        ConstraintLayout downloadLayout = (ConstraintLayout) requireView(R.id.download_layout, inflatedView);
        requireView(R.id.download_icon, inflatedView);
        // The view with id favorite_layout goes into the binding's wallpaperLayout slot and later
        // gets listener index 4.
        ConstraintLayout wallpaperLayout = (ConstraintLayout) requireView(R.id.favorite_layout, inflatedView);
        requireView(R.id.favorite_icon, inflatedView);
        ImageView actionIcon = (ImageView) requireView(R.id.action_icon, inflatedView);
        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
        requireView(R.id.top_bar, inflatedView);
        binding = new SliderBinding(rootLayout, adContainer, backIcon, shareLayout, imageView, downloadLayout,
                wallpaperLayout, actionIcon);
        setContentView(rootLayout);

        // Looked up only after setContentView, because findViewById searches the content view that
        // call installs.
        View rootView=findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(27));
        AdConfig getConfig = new AdConfig(2);
        this.adHelper = new AdHelper(getConfig);


        AppControllerNail.getInstance().loadBannerAd(adHelper, binding.adContainer, this, false);
        AppControllerNail.getInstance().logAnalyticsEvent("NailDesign_ShowMehndi");
        BaseAdActivity.maybeShowInterstitial(this);

        Intent intent = getIntent();

        // Read as a String, so the caller must put a String under this key; a missing extra or one
        // of another type yields null.
        String getImage = intent.getStringExtra("imageRes");
        // Glide resolves the string model, such as a URL or file path, off the main thread; a null
        // value is passed on unchanged.
        Glide.with(this).load(getImage).into(binding.imageView);
        // Logs the raw extra so a wrong or missing value shows up in logcat.
        Log.d("getImage", "onCreate: "+getImage);

        // Indexes 0 to 4 are distinct, one per control, and every listener shares this activity.
        binding.actionIcon.setOnClickListener(new MehndiMenuClickListener(this, 0));
        binding.backIcon.setOnClickListener(new MehndiMenuClickListener(this, 1));
        binding.shareLayout.setOnClickListener(new MehndiMenuClickListener(this, 2));
        binding.downloadLayout.setOnClickListener(new MehndiMenuClickListener(this, 3));
        binding.wallpaperLayout.setOnClickListener(new MehndiMenuClickListener(this, 4));

    }

    // Looks up a child view the layout must contain.
    private static View requireView(int id, View root) {
        // Fails with the id's resource name, e.g. ending in id/share_layout, rather than returning
        // null to the caller.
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
            // Request code 1 is matched, and an empty result array from a cancelled request is
            // handled as denied.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied. Cannot save image.", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Resets the process-wide static flag each time this screen resumes.
        AppControllerNail.skipAppOpenAd = false;
    }


    public final void saveImage(File storageDir, Bitmap bitmap) {
        // The millisecond timestamp is the only varying part, so two saves in one millisecond
        // write to the same file.
        String imageName = "image_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(storageDir, imageName);

        try {
            // The stream is closed before scanning even when compress or flush throws; the quality
            // 90 is ignored for lossless PNG.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            }

            // The scan runs asynchronously after the file is complete; this screen gives its
            // listener index 1, where ShowImages passes 0 and ShowSliderScreen 2.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, new MediaScanListener(1));

            Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
