// Stand-in for ActionBarDrawerToggle's toolbar delegate: sets the navigation icon and its description on the Toolbar.
package compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToggleDelegate {
    public final Toolbar toolbar;

    public ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setIndicator(Drawable indicator, int descriptionRes) {
        toolbar.setNavigationIcon(indicator);
        if (descriptionRes == 0) {
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
