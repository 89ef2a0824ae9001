// Stand-in for Play Core's AppUpdateManager implementation, the type MainActivity keeps (see appupdate.UpdateManager).
package events;

import android.content.Context;

import appupdate.UpdateManager;

public final class ListenerHost extends UpdateManager {
    public ListenerHost(Context context) {
        super(context);
    }
}
