// Stand-in for the ad SDK's app-open ad loader on the mediation side (minified en): receives a loaded ad or an error.
package com.google.android.gms.internal.ads;

import m2.j_2;

public interface en {
    void Y3(o6 ad, String first, String adUnit);

    void d4(String message, String adUnit);

    static String c4(j_2 error) {
        return error.b;
    }
}
