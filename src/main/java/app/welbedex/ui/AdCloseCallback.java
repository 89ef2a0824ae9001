/*
 * Runs one of three behaviours from the callbacks b(), d() and f(), chosen by kind, and casts
 * target to the type that kind expects. Kind 0 expects the SplashScreen and calls navigateToMain
 * from both b() and d(). Kind 1 expects AppControllerNail and keeps its app-open ad cycle going.
 * Kind 2 forwards to the stored object's c() and s().
 */
package app.welbedex.ui;

import android.content.ContextWrapper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.st;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.SplashScreen;

public final class AdCloseCallback extends m2.q_2 {
    /**
     * Fixed at construction. A kind with no case in a method makes that method do nothing, except
     * in b(): its default branch treats any kind other than 0 or 1 as kind 2.
     */
    public final int kind;
    public final Object target;

    public AdCloseCallback(ContextWrapper target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public AdCloseCallback(AbstractAdViewAdapter adapter, x2.r_2 target) {
        super();
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0: {
                SplashScreen splashScreen = (SplashScreen) target;
                SplashScreen.navigateToMain(splashScreen);
                break;
            }
            case 1: {
                AppControllerNail controller = (AppControllerNail) target;
                // Drops the ad just used and lowers the shared static flag that f() raised, then
                // asks the controller for a new load.
                controller.appOpenAd = null;
                AppControllerNail.appOpenAdBlocked = false;
                controller.loadAppOpenAd();
                break;
            }
            default: {
                ((st) target).c();
            }
        }
    }

    @Override
    public void d() {
        switch (kind) {
            case 0: {
                SplashScreen splashScreen = (SplashScreen) target;
                SplashScreen.navigateToMain(splashScreen);
                break;
            }
            case 1: {
                AppControllerNail controller = (AppControllerNail) target;
                controller.loadAppOpenAd();
                break;
            }
        }
    }

    @Override
    public void f() {
        switch (kind) {
            case 1: {
                // The flag is static, so every controller instance shares it. In this code only
                // b() of a kind-1 callback clears it again.
                AppControllerNail.appOpenAdBlocked = true;
                break;
            }
            case 2: {
                ((st) target).s();
            } break;
        }
    }
}
