// Stand-in for AppLovin's native ad: x reads the expiry time of an ad response.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl;

public final class AppLovinNativeAdImpl {
    public static long x(tl ad) {
        return ad.b();
    }
}
