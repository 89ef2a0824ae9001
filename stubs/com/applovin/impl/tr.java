// Stand-in for AppLovin's view utilities (minified tr): b detaches an ad view from its parent.
package com.applovin.impl;

import android.view.ViewGroup;

import com.applovin.impl.adview.b_2;

public final class tr {
    public static void b(b_2 adView) {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
