// Stand-in for the ad SDK's logger (minified v2.h_2).
package v2;

import android.util.Log;

public final class h_2 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void b(String message) {
        Log.d("Ads", message);
    }
}
