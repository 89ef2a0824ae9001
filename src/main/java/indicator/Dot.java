package indicator;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab as a page indicator dot: its view and its page.
 */
public final class Dot {
    public final View view;
    public final int position;

    public Dot(TabLayout.Tab tab) {
        this.view = tab.view;
        this.position = tab.getPosition();
    }
}
