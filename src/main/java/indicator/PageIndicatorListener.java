/*
 * On selection, wraps the tab in a Dot, pages the ViewPager to the tab's position through
 * setupDot, then calls the subclass's selectDot; unselection only calls deselectDot, and a
 * reselected tab does nothing.
 */
package indicator;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Pages the ViewPager to the tab selected and lets a subclass mark the tabs as dots.
 */
public abstract class PageIndicatorListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager viewPager;

    public PageIndicatorListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setupDot(Dot dot) {
        viewPager.setCurrentItem(dot.position);
    }

    public abstract void selectDot(Dot dot);

    public abstract void deselectDot(Dot dot);

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A fresh Dot per event copies the tab's view and position at that moment.
        Dot dot = new Dot(tab);
        setupDot(dot);
        selectDot(dot);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        deselectDot(new Dot(tab));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
