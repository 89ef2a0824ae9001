/*
 * Holds final references to the favourite image screen's views, each set once by the constructor
 * from the parameter of the same name.
 */
package favbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the favourite image screen.
 */
public final class FavImagesBinding {
    public final ConstraintLayout root;
    /**
     * The frame for the screen's ad, a FrameLayout unlike the two ConstraintLayouts.
     */
    public final FrameLayout adContainer;
    public final ImageView backIcon;
    public final ImageView imageView;
    public final ConstraintLayout actionLayout;

    public FavImagesBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backIcon, ImageView imageView, ConstraintLayout actionLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.imageView = imageView;
        this.actionLayout = actionLayout;
    }
}
