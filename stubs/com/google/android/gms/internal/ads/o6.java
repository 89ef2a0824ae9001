// Stand-in for the ad SDK's AppOpenAd (minified o6): loads like an interstitial; its full-screen part b holds the callback in b.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import m2.AdNetwork;
import m2.e_2;

public final class o6 {
    public final w2.a_2 b = new w2.a_2();

    public static void b(Context context, String unit, e_2 request, o2.a_2 callback) {
        AdNetwork.load(unit, () -> callback.e(new o6()), callback::c);
    }

    public void c(Activity activity) {
        b.c(activity);
    }
}
