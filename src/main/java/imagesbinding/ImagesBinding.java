/*
 * Holds final view references set once by the constructor; unlike the other bindings it keeps no
 * root layout, only the ad frame, back icon and carousel list.
 */
package imagesbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/**
 * The views of the carousel screen.
 */
public final class ImagesBinding {
    public final FrameLayout adContainer;
    public final ImageView backIcon;
    public final CarouselRecyclerview carousel;

    public ImagesBinding(FrameLayout adContainer, ImageView backIcon, CarouselRecyclerview carousel) {
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.carousel = carousel;
    }
}
