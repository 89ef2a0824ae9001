// Stand-in for the ad SDK's thread check (minified M2.A_2).
package M2;

import android.os.Looper;

public final class A_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
