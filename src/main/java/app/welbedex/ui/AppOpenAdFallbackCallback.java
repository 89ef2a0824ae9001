/*
 * Handles the result of one ad load; what host, firstArg and secondArg hold depends on kind. For
 * kind 0, host is the SplashScreen, firstArg the request and secondArg the close callback. On
 * success it attaches the callback and calls c() with the screen; on failure it retries once with
 * the medium unit, and AppOpenAdLoadCallback handles that retry's result. Any other kind passes
 * the ad, or a message from en.c4, to the en host along with the two strings.
 */
package app.welbedex.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.o6;
import com.rennerel.nail_artdesign.SplashScreen;
import com.rennerel.nail_artdesign.R;

public final class AppOpenAdFallbackCallback extends o2.a_2 {
    public final int kind;
    public final Object host;
    public final Object firstArg;
    public final Object secondArg;

    public AppOpenAdFallbackCallback(Object host, Object firstArg, Object secondArg, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void e(Object o) {
        switch (kind) {
            case 0: {
                o6 ad = (o6) o;
                ad.b.b = (m2.q_2) secondArg;
                ad.c((SplashScreen) host);
                break;
            }
            default: {
                o6 ad = (o6) o;
                String campaignId = (String) firstArg;
                String contextName = (String) secondArg;
                ((en) host).Y3(ad, campaignId, contextName);
                break;
            }
        }
    }

    @Override
    public final void c(m2.j_2 loadError) {
        switch (kind) {
            case 0: {
                Log.e("SplashApopen_1", "High - " + loadError.toString());
                SplashScreen splashScreen = (SplashScreen) host;
                // Reuses the same request, so the retry differs only in the unit id. Passing this
                // lets the kind-1 callback reach the screen and the close callback.
                o6.b(splashScreen, splashScreen.getString(R.string.app_open_unit_medium), (m2.e_2) firstArg, new AppOpenAdLoadCallback(this, 1));
                break;
            }
            default: {
                String errorMessage = en.c4(loadError);
                en enHost = (en) host;
                String contextName = (String) secondArg;
                enHost.d4(errorMessage, contextName);
                break;
            }
        }
    }
}
