/*
 * Clears AppControllerNail.appOpenAdBlocked from both b and d; the loader chain attaches it as
 * fallbackAd.
 */
package app.alvenix;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import m2.q_2;

public final class InterstitialCallback extends q_2 {

    public InterstitialCallback() {}

    @Override
    public final void b() {
        AppControllerNail.appOpenAdBlocked = false;
    }

    @Override
    public final void d() {
        AppControllerNail.appOpenAdBlocked = false;
    }
}
