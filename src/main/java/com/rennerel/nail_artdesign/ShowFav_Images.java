/*
 * Shows one image picked by position from a list of resource ids passed in the launching Intent,
 * with a banner ad above or below it. onCreate inflates the layout and checks each required view
 * through requireView. It wraps the used views in a FavImagesBinding and only then sets the
 * content view, attaches insets, starts ads and logs an analytics event. The image is drawn only
 * when both extras are present and the position lies inside the list.
 */
package com.rennerel.nail_artdesign;

import adconfig.AdConfig;
import adhelper.AdHelper;
import app.alvenix.BaseAdActivity;
import favbinding.FavImagesBinding;
import insets.InsetsListener;
import app.welbedex.ui.FavImageShareListener;
import views.ViewFinder;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import java.util.ArrayList;

public class ShowFav_Images extends BaseAdActivity {

    public ArrayList<Integer> images;
    public int position;
    public static final int DEFAULT_VALUE = 0;
    public FavImagesBinding binding;
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent so every view can be checked before anything is shown; the root
        // must be a ConstraintLayout or the cast below throws ClassCastException.
        View inflatedView = getLayoutInflater().inflate(R.layout.activity_show_fav_images, null, false);
        FrameLayout adContainer = (FrameLayout) requireView(R.id.ad_container, inflatedView);
        ImageView backIcon = (ImageView) requireView(R.id.back_icon, inflatedView);
        // The result is dropped, but the lookup still makes onCreate fail fast if the layout lacks
        // this view.
        requireView(R.id.title_text, inflatedView);
        ImageView imageView = (ImageView) requireView(R.id.fav_image, inflatedView);
        ConstraintLayout rootLayout = (ConstraintLayout) inflatedView;
        requireView(R.id.top_bar, inflatedView);
        ConstraintLayout actionLayout = (ConstraintLayout) requireView(R.id.share_fav_layout, inflatedView);
        binding = new FavImagesBinding(rootLayout, adContainer, backIcon, imageView, actionLayout);
        setContentView(rootLayout);
// Must follow setContentView, because findViewById searches the content that was just set.
View rootView=findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView,new InsetsListener(25));

        AdConfig getConfig = new AdConfig(2);
        adHelper = new AdHelper(getConfig);

        AppControllerNail.getInstance().loadBannerAd(adHelper, binding.adContainer, this, false);
        AppControllerNail.getInstance().logAnalyticsEvent("NailDesign_ShowFav_Images");
        BaseAdActivity.maybeShowInterstitial(this);
        Intent intent = getIntent();

        // If either extra is missing, images stays null and position keeps 0, so no image is
        // loaded below.
        if (intent != null && intent.hasExtra("imagesList") && intent.hasExtra("position")) {
            images = intent.getIntegerArrayListExtra("imagesList");
            position = intent.getIntExtra("position", DEFAULT_VALUE);
        }


        // With a list of 3 ids, positions 0 to 2 load, while 3 or -1 leave the view empty.
        if (images != null && position >= 0 && position < images.size()) {
            int resId = images.get(position).intValue();
            // Glide treats an Integer model as a resource id and loads it off the main thread.
            Glide.with(this).load(Integer.valueOf(resId)).into(binding.imageView);
        }
        // Both listeners hold this activity plus an index: 0 for the share layout, 1 for the back
        // icon.
        binding.actionLayout.setOnClickListener(new FavImageShareListener(this, 0));
        binding.backIcon.setOnClickListener(new FavImageShareListener(this, 1));
    }

    // Looks up a child view the layout must contain.
    private static View requireView(int id, View root) {
        // A missing id throws with its full resource name, so a layout mismatch fails at startup
        // rather than at first use.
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
            // An empty grantResults, which arrives when the request is interrupted, counts as a
            // denial; only the first entry is checked.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Clears the static flag shared through AppControllerNail on every return to the
        // foreground, whatever screen set it.
        AppControllerNail.skipAppOpenAd = false;
    }

}
