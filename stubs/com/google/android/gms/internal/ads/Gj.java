// Stand-in for a gms ads ad-event listener (minified Gj).
package com.google.android.gms.internal.ads;

public interface Gj {
    void o();

    void s();
}
