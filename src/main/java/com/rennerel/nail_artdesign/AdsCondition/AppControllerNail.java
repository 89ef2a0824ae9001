/*
 * Counts started activities, and when that count rises from zero after a real trip to the
 * background it shows the held app-open ad, or requests one if none is held. Static flags shared
 * with other screens gate this: isInAppPurchased stops every ad path here, and two more flags stop
 * only the app-open ad. The banner and native helpers create a view for the given unit string and
 * size and attach a listener. Analytics calls only write to Logcat.
 */
package com.rennerel.nail_artdesign.AdsCondition;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.o6;
import com.rennerel.nail_artdesign.MainActivity;
import com.rennerel.nail_artdesign.R;
import com.rennerel.nail_artdesign.SplashScreen;

import adhelper.AdHelper;
import adrequest.NativeAdRequest;
import app.alvenix.AdEventForwarder;
import app.alvenix.BannerAdLoader;
import app.welbedex.ui.AdCloseCallback;
import app.welbedex.ui.AppOpenAdLoadCallback;
import m2.e_2;
import m2.f_2;
import m2.g_2;

// The Application: ad placement for the screens, analytics, and the app-open ad when the app returns to the foreground.
public class AppControllerNail extends Application implements Application.ActivityLifecycleCallbacks {
    private static AppControllerNail instance;

    /**
     * Set in onCreate, so code without its own Context, such as the network error toast and the
     * request URL, can reach resources.
     */
    public static Context appContext;
    public static boolean isInAppPurchased;
    public static boolean skipAppOpenAd;
    public static boolean appOpenAdBlocked;
    public static boolean awayFromMain;

    public o6 appOpenAd;
    /**
     * Started minus stopped activities; returning changes only when this reaches zero.
     */
    private int startedActivities;
    // Set when the last started activity stopped for good (not for a configuration change).
    private boolean returning;

    public static AppControllerNail getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        registerActivityLifecycleCallbacks(this);
    }

    // Anchored adaptive banner: the display's width in dp, height in proportion, 50 to 90 dp.
    public static f_2 computeAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels to dp, truncated. Example: 1080 px at density 2.625 is 411 dp, and 411 * 50 / 320
        // = 64, inside 50..90; 600 dp gives 93, capped at 90.
        int width = (int) (metrics.widthPixels / metrics.density);
        return new f_2(width, Math.max(50, Math.min(90, width * 50 / 320)));
    }

    private static g_2 loadAdView(Activity activity, int unit, f_2 size, e_2 request) {
        g_2 view = new g_2(activity);
        view.setAdUnitId(activity.getString(unit));
        view.setAdSize(size);
        view.a(request);
        return view;
    }

    public void showNativeAd(NativeAdRequest request, FrameLayout frame, Activity activity, boolean dialog) {
        if (isInAppPurchased) {
            return;
        }
        // dialog selects the fixed size instead of the width-based one.
        g_2 view = loadAdView(activity, R.string.native_unit, dialog ? f_2.k : computeAdSize(activity), request);
        view.setAdListener(new AdEventForwarder(frame, 0, view));
    }

    // As in BannerAdLoader's retries, true selects the fixed size f_2.k and false the computed one.
    public void loadBannerAd(AdHelper request, FrameLayout frame, Activity activity, boolean adaptive) {
        if (isInAppPurchased) {
            return;
        }
        g_2 view = loadAdView(activity, R.string.banner_unit, adaptive ? f_2.k : computeAdSize(activity), request);
        view.setAdListener(new BannerAdLoader(this, frame, view, request, activity, adaptive, 1));
    }

    public void logEvent(String screen) {
        Log.i("Analytics", "screen_view: " + screen);
    }

    public void logAnalyticsEvent(String screen) {
        logEvent(screen);
    }

    public void loadAppOpenAd() {
        if (!isInAppPurchased) {
            o6.b(this, getString(R.string.app_open_unit_high), new e_2(new h0.i(2)), new AppOpenAdLoadCallback(this, 2));
        }
    }

    private void showAppOpenAd(Activity activity) {
        // Any one of the three flags stops the ad.
        if (isInAppPurchased || skipAppOpenAd || appOpenAdBlocked) {
            return;
        }
        // With nothing held, this start only requests an ad and shows none; a later return can
        // show it.
        if (appOpenAd == null) {
            loadAppOpenAd();
            return;
        }
        appOpenAd.b.b = new AdCloseCallback(this, 1);
        appOpenAd.c(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the count before this start, so only a start from zero
        // qualifies; returning is false at launch, so a cold start shows nothing, and the splash
        // never qualifies.
        if (startedActivities++ == 0 && returning && !(activity instanceof SplashScreen)) {
            showAppOpenAd(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            // A rotation stops and restarts the activity with isChangingConfigurations true, so
            // returning becomes false and the recreated screen shows no ad; pressing Home leaves
            // it true, so reopening shows one.
            returning = !activity.isChangingConfigurations();
        }
    }

    // The home screen's first start after the splash loads one ahead, so the first return can show it.
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A null savedInstanceState means a fresh creation, not a recreation, and an ad already
        // held is not requested again.
        if (activity instanceof MainActivity && savedInstanceState == null && appOpenAd == null) {
            loadAppOpenAd();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
