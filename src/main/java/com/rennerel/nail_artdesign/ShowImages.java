/*
 * Shows image resource ids from the launching Intent in a carousel, with its 3D, alpha and
 * infinite modes on, starting at the passed position. onCreate checks the required views and
 * builds an ImagesBinding before setting the content view. It then attaches insets, loads a banner
 * ad, logs an analytics event and may show an interstitial. It also asks for write-storage
 * permission under request code 1, which onRequestPermissionsResult matches to report a denial.
 * saveImage writes a Bitmap as a PNG into a given directory, then hands the file to the media
 * scanner.
 */
package com.rennerel.nail_artdesign;

import adconfig.AdConfig;
import adhelper.AdHelper;
import app.alvenix.BaseAdActivity;
import imagesbinding.ImagesBinding;
import insets.InsetsListener;
import listeners.ActivityClickListener;
import app.welbedex.ui.ImageAdapter;
import app.welbedex.ui.MediaScanListener;
import views.ViewFinder;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShowImages extends BaseAdActivity {

    public ArrayList<Integer> images;
    public int position;
    public static final int DEFAULT_VALUE = 0;

    public ImagesBinding binding;
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View inflatedView = getLayoutInflater().inflate(R.layout.images, null, false);
        FrameLayout adContainer = (FrameLayout) requireView(R.id.ad_container_images, inflatedView);
        ImageView backIcon = (ImageView) requireView(R.id.back_icon, inflatedView);
        requireView(R.id.title_text, inflatedView);
        CarouselRecyclerview carousel = (CarouselRecyclerview) requireView(R.id.carousel, inflatedView);
        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
        requireView(R.id.top_bar, inflatedView);
        requireView(R.id.images_subtitle, inflatedView);
        // Only the ad container, back icon and carousel are kept; the other lookups only make
        // creation fail early if those views are absent.
        binding = new ImagesBinding(adContainer, backIcon, carousel);
        setContentView(rootLayout);
View rootView=findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(26));
        AdConfig getConfig = new AdConfig(2);
        adHelper = new AdHelper(getConfig);
        AppControllerNail.getInstance().loadBannerAd(adHelper, binding.adContainer, this, false);
        AppControllerNail.getInstance().logAnalyticsEvent("NailDesign_ShowImages");
        BaseAdActivity.maybeShowInterstitial(this);
        binding.backIcon.setOnClickListener(new ActivityClickListener(this, 3));
        // Request storage permissions
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }

        images = getIntent().getIntegerArrayListExtra("imagesList");
        // Falls back to DEFAULT_VALUE (0) when the extra is absent; it is not compared with the
        // list size here.
        position = getIntent().getIntExtra("position", DEFAULT_VALUE);

        // A missing list becomes an empty one so the adapter always receives a non-null list; the
        // carousel then shows no items.
        if (this.images == null) {
            this.images = new ArrayList<>();
        }

        ImageAdapter adapter = new ImageAdapter(this, this.images);

        binding.carousel.setAdapter(adapter);
        binding.carousel.set3DItem(true);
        binding.carousel.setAlpha(true);
        binding.carousel.setInfinite(true);

        // Runs after the adapter and modes are set, so the carousel opens on the item the caller
        // chose.
        binding.carousel.scrollToPosition(this.position);
    }

    // Looks up a child view the layout must contain.
    private static View requireView(int id, View root) {
        // Any id not found throws NullPointerException naming the resource, stopping onCreate
        // before setContentView.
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
            // Empty results from an interrupted request are treated as a denial; only the first
            // permission's result is read.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission denied. Cannot save image.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public final void saveImage(File storageDir, Bitmap bitmap) {
        // Names depend only on the current milliseconds, e.g. image_1234.png; a second save in the
        // same millisecond reuses the name, and FileOutputStream replaces the earlier file.
        String imageName = "image_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(storageDir, imageName);

        try {
            // try-with-resources closes the stream even if compress or flush throws; PNG is
            // lossless, so the quality value 90 has no effect.
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
            }

            // The scan starts only after the stream is closed, so the scanner reads a complete
            // file; scanning is asynchronous, and the success toast does not wait for it.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null, new MediaScanListener(0));

            Toast.makeText(this, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Failed to save image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
