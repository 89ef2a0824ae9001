/*
 * Checks the app's start and ad flows against the AdNetwork and ConsentInformation classes the
 * tests control: no ad fills until AdNetwork.fill is set, and AdNetwork.requests records each ad
 * unit asked for, in order. Screens are built with open(), and fillFrom() lets a flow fail until a
 * chosen unit is asked for and then turns fill on, so every fallback tier can be reached.
 * Full-screen ads are found with ad(), banners and native ads by counting the children of their
 * containers, and AppControllerNail's static flags show whether the app-open ad is blocked or
 * skipped. Tests that repeat a flow per tier call TestSupport.reset again inside their loop.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.ump.ConsentInformation;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import m2.AdNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The start (consent, app-open tiers), interstitials, banners, native ads, the foreground app-open ad, analytics.
@RunWith(RobolectricTestRunner.class)
public class StartAndAdsTest {
    /**
     * Each array lists unit IDs in the order the app tries them, so units(APP_OPEN) must equal the
     * recorded requests exactly.
     */
    private static final int[] APP_OPEN = {R.string.app_open_unit_high, R.string.app_open_unit_medium, R.string.app_open_unit_normal};
    private static final int[] INTER = {R.string.interstitial_unit_high, R.string.interstitial_unit_medium, R.string.interstitial_unit_normal};
    private static final int[] BANNER = {R.string.banner_unit, R.string.banner_unit_retry, R.string.banner_unit_last};
    private final Application app = RuntimeEnvironment.getApplication();
    // The extras the app's grid, slider and network adapters put on their intents.
    private final Intent images = new Intent().putIntegerArrayListExtra("imagesList", new ArrayList<>(List.of(R.drawable.design_112, R.drawable.design_113))).putExtra("position", 1);
    private final Intent slider = new Intent().putExtra("imageRes", R.drawable.design_112);
    /**
     * No DesignServer runs in these tests, so this image never loads; only the ad behaviour of
     * ShowMehndi is checked.
     */
    private final Intent mehndi = new Intent().putExtra("imageRes", app.getString(R.string.mehndi_url) + "/none.png");

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // Copies the shared intent before setting its class, so the fields stay unchanged for the
        // next use; setup() runs the screen to resumed.
        return Robolectric.buildActivity(screen, new Intent(intent).setClass(app, screen)).setup();
    }

    private List<String> units(int... ids) {
        // Keeps duplicates and order, so three identical IDs give three identical unit strings.
        return Arrays.stream(ids).mapToObj(app::getString).collect(Collectors.toList());
    }

    // The ad requests for these units, in the order asked.
    private List<String> asked(int... ids) {
        List<String> asked = new ArrayList<>(AdNetwork.requests);
        // retainAll keeps every matching entry in request order, so a unit asked for three times
        // appears three times.
        asked.retainAll(units(ids));
        return asked;
    }

    // Runs the queued work until the unit is asked for; the network fills from that answer on.
    private void fillFrom(int unit) {
        // Runs single tasks, at most 99, so the earlier tiers fail without fill and the flow stops
        // at the chosen unit instead of running past it.
        for (int i = 0; i < 99 && !AdNetwork.requests.contains(app.getString(unit)); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AdNetwork.fill = true;
        TestSupport.idle();
    }

    // The shown full-screen ad (the stand-in's dialog reading "Ad"), or null.
    private static Dialog ad() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null-safe when no dialog was ever shown.
        View v = d == null ? null : ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        // A dismissed ad or any other dialog, such as the loading dialog, yields null.
        return v instanceof TextView && d.isShowing() && "Ad".contentEquals(((TextView) v).getText()) ? d : null;
    }

    private static int ads(Window window, int frame) {
        // One child means the banner or native ad was added; zero means none was.
        return ((ViewGroup) window.findViewById(frame)).getChildCount();
    }

    // The ad SDK's automatic refresh: the shown banner loads once more.
    private static void refresh(Window window, int frame) {
        ((m2.i) ((ViewGroup) window.findViewById(frame)).getChildAt(0)).a(new m2.e_2(new h0.i(0)));
        // Idling runs the reload's callbacks, after which the container must still hold one view,
        // not two.
        TestSupport.idle();
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static void returnToApp(ActivityController<?> screen) {
        // Pause, stop, restart and resume act out leaving the app and coming back, the moment the
        // foreground app-open ad is shown.
        screen.pause().stop().restart().resume();
        TestSupport.idle();
    }

    @Test
    public void startWithoutFillTriesTheThreeAppOpenTiersThenOpensMain() {
        // The manifest's launcher intent, as sent when the app icon is tapped.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // All three tiers are asked in order, and nothing else, before the app gives up and opens
        // MainActivity.
        assertEquals(units(APP_OPEN), AdNetwork.requests);
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
        assertOpened(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachFilledAppOpenTierShowsItsAdAndDismissalOpensMain() {
        for (int tier : APP_OPEN) {
            // Reset per tier so requests and fill start over; create() alone leaves the ad flow in
            // the looper for fillFrom to step.
            TestSupport.reset();
            Robolectric.buildActivity(SplashScreen.class).create();
            fillFrom(tier);
            // While the ad is showing, MainActivity has not been started yet.
            assertNull(shadowOf(app).getNextStartedActivity());
            ad().dismiss();
            TestSupport.idle();
            assertOpened(MainActivity.class);
        }
    }

    @Test
    public void consentOnTheFirstFormLetsTheTiersRun() {
        ConsentInformation.consentRequired = true;
        open(SplashScreen.class, new Intent());
        // While the consent form is open, no ad unit is asked for.
        assertEquals(List.of(), AdNetwork.requests);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(units(APP_OPEN), AdNetwork.requests);
        assertOpened(MainActivity.class);
    }

    // With Close first, the later Consent only reloads the form (step 1) and never starts the tiers: first-commit behaviour.
    @Test
    public void closedFormComesBackUntilConsentAndFailedUpdateKeepsTheSplash() {
        ConsentInformation.updateFails = true;
        Activity splash = open(SplashScreen.class, new Intent()).get();
        // The failed consent update is logged with code 2 and its message, the splash stays open,
        // and no ad tier starts.
        assertEquals("2: Error making request.", ShadowLog.getLogsForTag("TAGSplashConsentDi_2").get(0).msg);
        assertFalse(splash.isFinishing());
        assertEquals(List.of(), AdNetwork.requests);

        TestSupport.reset();
        ConsentInformation.consentRequired = true;
        open(SplashScreen.class, new Intent());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        for (int close = 0; close < 2; close++) {
            form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            TestSupport.idle();
            // The assignment inside the call compares the old form with the newest one and moves
            // form along in one step.
            assertNotSame(form, form = ShadowAlertDialog.getLatestAlertDialog());
            assertTrue(form.isShowing());
        }
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Consent dismisses the current form without showing another.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(form.isShowing());
    }

    @Test
    public void everySecondScreenOpenTriesThreeInterstitialTiersBehindALoadingDialog() {
        open(ShowImages.class, images);
        // The first screen opened neither shows a dialog nor asks for an interstitial.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), asked(INTER));
        open(ShowSliderScreen.class, slider);
        // The second screen opened shows the loading dialog; after all three tiers fail it is
        // hidden again, with a toast.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading ad...", shadowOf(loading).getMessage());
        assertFalse(shadowOf(loading).isCancelable());
        assertFalse(loading.isShowing());
        assertEquals(units(INTER), asked(INTER));
        assertEquals("Failed to load Ads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachFilledInterstitialTierReplacesTheLoadingDialogAndItsDismissalUnblocksAppOpen() {
        for (int tier : INTER) {
            TestSupport.reset();
            open(Fav_Item.class, new Intent());
            // Fav_Item is the first screen opened and ShowFav_Images the second, so the second
            // starts the interstitial tiers.
            Robolectric.buildActivity(ShowFav_Images.class, new Intent(images).setClass(app, ShowFav_Images.class)).create();
            Dialog loading = ShadowDialog.getLatestDialog();
            // Forced to true so the next check shows that showing the ad clears it; it is set
            // again below so dismissal is shown to clear it as well.
            AppControllerNail.appOpenAdBlocked = true;
            fillFrom(tier);
            assertFalse(loading.isShowing() || AppControllerNail.appOpenAdBlocked);
            assertTrue(AppControllerNail.skipAppOpenAd);
            AppControllerNail.appOpenAdBlocked = true;
            ad().dismiss();
            TestSupport.idle();
            assertFalse(AppControllerNail.appOpenAdBlocked);
        }
    }

    @Test
    public void bannerScreensAddTheLoadedBannerToTheirContainer() {
        AdNetwork.fill = true;
        Window shown = open(ShowImages.class, images).get().getWindow();
        // The refresh that follows must swap the banner, leaving one view rather than adding a
        // second.
        assertEquals(1, ads(shown, R.id.ad_container_images));
        refresh(shown, R.id.ad_container_images);
        assertEquals(1, ads(shown, R.id.ad_container_images));
        assertEquals(1, ads(open(ShowSliderScreen.class, slider).get().getWindow(), R.id.ad_container));
        assertEquals(1, ads(open(ShowMehndi.class, mehndi).get().getWindow(), R.id.ad_container));
        assertEquals(1, ads(open(ShowFav_Images.class, images).get().getWindow(), R.id.ad_container));
    }

    @Test
    public void bannerRetriesTwoUnitsAndAddsWhicheverLoads() {
        // Without fill no banner is added, and all three banner units are asked for in order.
        assertEquals(0, ads(open(ShowMehndi.class, mehndi).get().getWindow(), R.id.ad_container));
        assertEquals(units(BANNER), asked(BANNER));
        // The first unit never gets fill, so retry and last are each reached as the first to load.
        for (int tier : new int[] {R.string.banner_unit_retry, R.string.banner_unit_last}) {
            TestSupport.reset();
            Activity screen = Robolectric.buildActivity(ShowMehndi.class, new Intent(mehndi).setClass(app, ShowMehndi.class)).create().get();
            fillFrom(tier);
            assertEquals(1, ads(screen.getWindow(), R.id.ad_container));
            refresh(screen.getWindow(), R.id.ad_container);
            assertEquals(1, ads(screen.getWindow(), R.id.ad_container));
        }
    }

    @Test
    public void nativeAdsFillMainItsExitDialogAndTheFavouritesList() {
        AdNetwork.fill = true;
        MainActivity main = open(MainActivity.class, new Intent()).get();
        assertEquals(1, ads(main.getWindow(), R.id.ad_frame_main));
        main.onBackPressed();
        assertEquals(1, ads(main.exitDialog.getWindow(), R.id.exit_ad_frame));
        assertEquals(1, ads(open(Fav_Item.class, new Intent()).get().getWindow(), R.id.ad_container));
        // Main, its exit dialog and Fav_Item each ask for native_unit once, three requests in all.
        assertEquals(units(R.string.native_unit, R.string.native_unit, R.string.native_unit), asked(R.string.native_unit));
    }

    @Test
    public void firstReturnShowsTheAppOpenAdLoadedAheadAndDismissalLoadsTheNext() {
        AdNetwork.fill = true;
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        // Starting MainActivity loads an app-open ad ahead, asking only the high tier.
        assertEquals(units(R.string.app_open_unit_high), asked(R.string.app_open_unit_high));
        returnToApp(main);
        assertTrue(AppControllerNail.appOpenAdBlocked);
        ad().dismiss();
        TestSupport.idle();
        assertFalse(AppControllerNail.appOpenAdBlocked);
        // Dismissal asks the high tier a second time, loading the ad for the next return.
        assertEquals(units(R.string.app_open_unit_high, R.string.app_open_unit_high), asked(R.string.app_open_unit_high));
    }

    @Test
    public void appOpenAdWaitsOnFailedLoadSkipBlockOrRotation() {
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        returnToApp(main);
        // A return without fill shows nothing and leaves no loaded ad.
        assertNull(AppControllerNail.getInstance().appOpenAd);
        AdNetwork.fill = true;
        returnToApp(main);
        AppControllerNail.skipAppOpenAd = true;
        returnToApp(main);
        assertNull(ad());
        AppControllerNail.skipAppOpenAd = false;
        AppControllerNail.appOpenAdBlocked = true;
        returnToApp(main);
        assertNull(ad());
        AppControllerNail.appOpenAdBlocked = false;
        // Recreating the activity, as on rotation, must not show the ad, though the app never left
        // the foreground.
        main.recreate();
        TestSupport.idle();
        assertNull(ad());
        returnToApp(main);
        // Only a plain return with both flags cleared shows the ad.
        assertNotNull(ad());
    }

    @Test
    public void screensLogTheirNamesAsScreenViews() {
        open(MainActivity.class, new Intent());
        open(ShowImages.class, images);
        open(ShowSliderScreen.class, slider);
        open(ShowMehndi.class, mehndi);
        open(Fav_Item.class, new Intent());
        open(ShowFav_Images.class, images);
        assertEquals(List.of("MainActivity", "ShowImages", "ShowSliderScreen", "ShowMehndi", "Fav_Item", "ShowFav_Images"),
                ShadowLog.getLogsForTag("Analytics").stream().map(l -> l.msg.replace("screen_view: NailDesign_", "")).collect(Collectors.toList()));
    }

    @Test
    public void aDeliveredPurchaseStopsEveryAd() {
        AdNetwork.fill = true;
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        // Delivers a one_day purchase through the billing client's test hook; requests are cleared
        // after it, so only the asks that come later count.
        main.get().billingClient.deliverPurchaseForTest(app.getString(R.string.one_day));
        TestSupport.idle();
        AdNetwork.requests.clear();
        open(ShowImages.class, images);
        open(ShowSliderScreen.class, slider);
        open(Fav_Item.class, new Intent());
        returnToApp(main);
        returnToApp(main);
        // After the purchase, no screen open and neither return asks for any ad unit.
        assertEquals(List.of(), AdNetwork.requests);
        assertNull(ad());
    }
}
