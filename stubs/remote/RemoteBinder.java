// Stand-in for Play Core's remote service manager of the Play Store's update service: requests run on its handler.
package remote;

import android.os.Handler;
import android.os.Looper;

public final class RemoteBinder {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
