// Stand-in for AppCompat's ActionBarDrawerToggle: follows the drawer and animates the toolbar's drawer arrow.
package compat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.rennerel.nail_artdesign.R;

/**
 * Unlike ActionBarDrawerToggle, this takes no open/close string arguments and sets no navigation
 * click listener on the toolbar. The drawer callbacks only move the arrow's progress.
 */
public final class DrawerToggle implements DrawerLayout.DrawerListener {
    public boolean indicatorEnabled = true;
    public boolean warnedIndicator;
    public final ToggleDelegate delegate;
    public final Drawable homeIndicator;
    public final DrawerLayout drawerLayout;
    public final int openStateRes = R.string.drawer_open;
    public final int closedStateRes = R.string.drawer_close;
    public final DrawerArrowDrawable toggleDrawable;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        this.homeIndicator = toolbar.getNavigationIcon();
        this.toggleDrawable = new DrawerArrowDrawable(toolbar.getContext());
    }

    public void setPosition(float position) {
        toggleDrawable.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
