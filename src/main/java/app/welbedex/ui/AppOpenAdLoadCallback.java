/*
 * Continues the SplashScreen fallback chain that AppOpenAdFallbackCallback starts, and also stores
 * ads for AppControllerNail. Kind 1 sits behind the high-unit callback; when it fails, it loads
 * the normal unit with a kind-0 callback whose owner is this one. Kind 0 reaches the screen and
 * the close callback through two owner hops; when it fails, it shows a toast and calls
 * navigateToMain, so the chain ends there. Any other kind expects AppControllerNail as owner:
 * success stores the ad and failure only logs.
 */
package app.welbedex.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.o6;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.SplashScreen;
import com.rennerel.nail_artdesign.R;

public final class AppOpenAdLoadCallback extends o2.a_2 {
    public final int kind;
    public final Object owner;

    public AppOpenAdLoadCallback(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void e(Object o) {
        switch (kind) {
            case 0: {
                o6 ad = (o6) o;
                // Here owner is the kind-1 callback, and its owner is the
                // AppOpenAdFallbackCallback that holds the screen and the close callback.
                AppOpenAdFallbackCallback fallbackCallback = (AppOpenAdFallbackCallback) ((AppOpenAdLoadCallback) owner).owner;
                ad.b.b = (m2.q_2) fallbackCallback.secondArg;
                ad.c((SplashScreen) fallbackCallback.host);
                break;
            }
            case 1: {
                o6 ad = (o6) o;
                AppOpenAdFallbackCallback fallbackCallback = (AppOpenAdFallbackCallback) owner;
                ad.b.b = (m2.q_2) fallbackCallback.secondArg;
                ad.c((SplashScreen) fallbackCallback.host);
                break;
            }
            default: {
                o6 ad = (o6) o;
                Log.d("appOpen1", "onAdLoadedopenHigh: ");
                ((AppControllerNail) owner).appOpenAd = ad;
            }
        }
    }

    @Override
    public final void c(m2.j_2 loadError) {
        switch (kind) {
            case 0: {
                Log.e("SplashApopen_1", "Normal - " + loadError.toString());
                SplashScreen splashScreen = (SplashScreen) ((AppOpenAdFallbackCallback) ((AppOpenAdLoadCallback) owner).owner).host;
                String normalFailure = "Failed to load Ads";
                Toast.makeText(splashScreen, normalFailure, Toast.LENGTH_SHORT).show();
                SplashScreen.navigateToMain(splashScreen);
                break;
            }
            case 1: {
                Log.e("SplashApopen_1", "Medium - " + loadError.b);

                AppOpenAdFallbackCallback fallbackCallback = (AppOpenAdFallbackCallback) owner;
                SplashScreen parent = (SplashScreen) fallbackCallback.host;

                // This is the last step of high, medium, normal. For example, if high fails and
                // then medium fails, this normal load runs, and its failure ends in the kind-0
                // branch above.
                o6.b(parent, parent.getString(R.string.app_open_unit_normal), (m2.e_2) fallbackCallback.firstArg, new AppOpenAdLoadCallback(this, 0));
                break;
            }
            default: {
                Log.e("AppControllerNail", "AppOpenAd failed to load: " + loadError.b);
                break;
            }
        }
    }
}
