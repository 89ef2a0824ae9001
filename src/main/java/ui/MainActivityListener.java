/*
 * Serves two callbacks of the main screen: drawer choices become MenuClickListener action numbers
 * that run at once, and a purchase update may switch on the shared isInAppPurchased flag, which
 * makes AppControllerNail skip all of its ad paths.
 */
package ui;

import android.view.MenuItem;


import app.welbedex.ui.MenuClickListener;
import billing.BillingConnection;
import billingresult.BillingOutcome;

import com.google.android.material.navigation.NavigationView;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.MainActivity;
import com.rennerel.nail_artdesign.R;

import java.util.List;

/** The drawer's item listener and the billing purchases listener of the main screen. */
public final class MainActivityListener implements NavigationView.OnNavigationItemSelectedListener, BillingConnection.PurchasesListener {
    private final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes even for an item this listener does not handle.
        activity.binding.drawerLayout.closeDrawers();
        int id = item.getItemId();
        // Example: nav_premium maps to 4 and runs action 4; an unlisted id gives -1, and returning
        // false tells NavigationView the item is not selected.
        int action = id == R.id.nav_favourites ? 2 : id == R.id.nav_premium ? 4 : id == R.id.nav_rate ? 7 : -1;
        if (action < 0) {
            return false;
        }
        new MenuClickListener(activity, action).onClick(null);
        return true;
    }

    /** Only a delivered purchase of the one-day product unlocks; any other answer changes nothing. */
    @Override
    public void onPurchasesUpdated(BillingOutcome result, List<String> purchasedProductIds) {
        if (result.isOk() && purchasedProductIds != null && purchasedProductIds.contains(activity.getString(R.string.one_day))) {
            AppControllerNail.isInAppPurchased = true;
        }
    }
}
