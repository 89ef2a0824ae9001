// Stand-in for the ad network behind the ad SDK: answers every load on the main looper, "no fill" unless a test sets fill.
package m2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class AdNetwork {
    // Test-facing: whether loads fill, and the ad unit ids in the order loads were asked.
    public static boolean fill;
    public static final List<String> requests = new ArrayList<>();

    public static void load(String unit, Runnable filled, Consumer<j_2> failed) {
        requests.add(unit);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                filled.run();
            } else {
                failed.accept(new j_2(3, "No fill."));
            }
        });
    }
}
