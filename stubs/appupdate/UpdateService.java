// Stand-in for Play Core's app update service: binder exists only when the Play Store is installed (not here unless a
// test installs com.android.vending).
package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;
import remote.RemoteBinder;

public final class UpdateService {
    public static final Logger logger = new Logger("AppUpdateService");
    public final RemoteBinder binder;

    public UpdateService(Context context) {
        RemoteBinder storeBinder = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            storeBinder = new RemoteBinder();
        } catch (PackageManager.NameNotFoundException e) {
            logger.info("Play Store not found.");
        }
        this.binder = storeBinder;
    }
}
