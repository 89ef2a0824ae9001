/*
 * Holds final references to the main screen's views, each set once by the constructor from the
 * parameter of the same name; nothing is looked up or checked here, so a null passed in stays
 * null.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of MainActivity's layout.
 */
public final class MainViewRefs {
    /**
     * root and drawerLayout are separate parameters of the same DrawerLayout type, so one view may
     * be given for both.
     */
    public final DrawerLayout root;
    public final FrameLayout adFrame;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final Toolbar toolbar;
    public final ImageView menuIcon;
    public final LottieAnimationView lottieView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public MainViewRefs(DrawerLayout root, FrameLayout adFrame, DrawerLayout drawerLayout, NavigationView navigationView,
                        Toolbar toolbar, ImageView menuIcon, LottieAnimationView lottieView, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.adFrame = adFrame;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.menuIcon = menuIcon;
        this.lottieView = lottieView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
