/*
 * Holds final references to the single image layout's views, each set once by the constructor from
 * the parameter of the same name, in the same order as the fields.
 */
package sliderbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the single image screens (ShowSliderScreen and ShowMehndi share the layout).
 */
public final class SliderBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backIcon;
    /**
     * shareLayout, downloadLayout and wallpaperLayout are ConstraintLayout containers, not single
     * image views like backIcon and actionIcon.
     */
    public final ConstraintLayout shareLayout;
    public final ImageView imageView;
    public final ConstraintLayout downloadLayout;
    public final ConstraintLayout wallpaperLayout;
    public final ImageView actionIcon;

    public SliderBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backIcon, ConstraintLayout shareLayout, ImageView imageView,
                         ConstraintLayout downloadLayout, ConstraintLayout wallpaperLayout, ImageView actionIcon) {
        this.root = root;
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.shareLayout = shareLayout;
        this.imageView = imageView;
        this.downloadLayout = downloadLayout;
        this.wallpaperLayout = wallpaperLayout;
        this.actionIcon = actionIcon;
    }
}
