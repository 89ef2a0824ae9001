/*
 * Acts only on the downloaded status: it shows a snackbar on the main screen's drawer layout that
 * stays until dismissed, and its Restart action is MenuClickListener kind 0. Every other install
 * status is ignored.
 */
package ui;


import app.welbedex.ui.MenuClickListener;
import appupdate.UpdateManager;

import com.google.android.material.snackbar.Snackbar;
import com.rennerel.nail_artdesign.MainActivity;

/** In-app update state listener: once the update is downloaded, offers to restart (which completes the update). */
public final class ActivityStateListener implements UpdateManager.StateListener {
    private final MainActivity activity;

    public ActivityStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(int installStatus) {
        if (installStatus == UpdateManager.DOWNLOADED) {
            Snackbar.make(activity.binding.drawerLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Restart", new MenuClickListener(activity, 0))
                    .show();
        }
    }
}
