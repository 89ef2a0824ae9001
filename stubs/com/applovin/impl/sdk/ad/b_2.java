// Stand-in for AppLovin's ad base (minified sdk.ad.b_2): its readers of an ad response, one value each.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class b_2 {
    public static String G(tl ad) {
        return ad.a();
    }

    public static long S(tl ad) {
        return ad.b();
    }

    public static boolean C(tl ad) {
        return ad.c();
    }

    public static String B(tl ad) {
        return ad.a();
    }

    public static long Q(tl ad) {
        return ad.b();
    }

    public static boolean I(tl ad) {
        return ad.c();
    }

    public static String P(tl ad) {
        return ad.a();
    }

    public static long y(tl ad) {
        return ad.b();
    }

    public static boolean N(tl ad) {
        return ad.c();
    }

    public static String x(tl ad) {
        return ad.a();
    }
}
