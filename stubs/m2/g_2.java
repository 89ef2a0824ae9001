// Stand-in for the ad SDK's AdView (minified m2.g_2).
package m2;

import android.content.Context;

public final class g_2 extends i {
    public g_2(Context context) {
        super(context);
    }
}
