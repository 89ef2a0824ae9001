// Stand-in for AppLovin's ad view (minified adview.b_2): a container the ad is shown in.
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context) {
        super(context);
    }
}
