// Stand-in for Play Core's AppUpdateManager: no Play Store here, so no update is offered unless a test offers one.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import events.ListenerRegistry;

public class UpdateManager {
    public interface StateListener {
        void onStateUpdate(int installStatus);
    }

    // InstallStatus.DOWNLOADED
    public static final int DOWNLOADED = 11;
    // Test hook: true makes the store offer an update.
    public static boolean updateOfferedForTest;

    public final Context context;
    public final UpdateService service;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    public boolean isUpdateAvailable() {
        return updateOfferedForTest;
    }

    // The flexible flow is the store's own screen; its answer comes back to the activity under requestCode.
    public void startFlexibleUpdate(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent("com.google.android.play.core.install.FLEXIBLE_UPDATE").setPackage("com.android.vending"), requestCode);
    }
}
