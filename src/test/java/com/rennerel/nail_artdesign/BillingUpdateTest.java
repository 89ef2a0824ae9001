/*
 * Drives MainActivity's in-app billing connection, the premium purchase box and the in-app update
 * flow under Robolectric. Each test starts the activity through start, then follows the billing
 * client's progress by reading log lines through billingLog. billingLog empties the log on every
 * call, so each check sees only what happened since the previous one. storeService makes the
 * package manager resolve the billing bind intent to a store service so a connection can be
 * attempted. The update tests set UpdateManager.updateOfferedForTest, advance the main looper's
 * clock and push install states through eventSource.listenerRegistry.publishForTest.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import appupdate.UpdateManager;
import m2.AdNetwork;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingUpdateTest {
    /**
     * Action of the intent that storeService registers a resolvable service for.
     */
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    /**
     * Part of MainActivity's setup-finished log line for response 3, which tests look for whenever
     * no usable store service is found.
     */
    private static final String UNAVAILABLE = "setup finished: response 3";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Tests read static fields such as AppControllerNail.isInAppPurchased and
        // AdNetwork.requests, which live on across tests in one JVM, so shared state is reset
        // before each one.
        TestSupport.reset();
    }

    private ActivityController<MainActivity> start() {
        // Idling after setup lets work the activity posted while starting run before any
        // assertion.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestSupport.idle();
        return controller;
    }

    // The Play Store's billing service, as the package manager finds it.
    private void storeService() {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "Billing";
        // Registered only for the bind intent with the store package set, so a lookup naming that
        // package finds it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntentNoDefaults(new Intent(BIND).setPackage("com.android.vending"), info);
    }

    // The log lines since the last call ("tag: message"), then clears the log.
    private static String billingLog() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.append(item.tag).append(": ").append(item.msg).append('\n');
        }
        ShadowLog.clear();
        return lines.toString();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; contentEquals
     * also matches styled text, and null comes back when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void connectBillingOnStartReportsEachClientState() {
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored after the offline start.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Offline, start only shows a toast and never begins billing setup.
        start();
        assertEquals("No internet connection available", ShadowToast.getTextOfLatestToast());
        assertFalse(billingLog().contains("Starting in-app billing setup"));
        shadowOf(network).setActiveNetworkInfo(online);

        // With the network back but no store service registered, setup fails with reason 41 and
        // response 3, and the client stays at connection state 0.
        MainActivity activity = start().get();
        String log = billingLog();
        assertTrue(log, log.contains("reason 41: response 3") && log.contains(UNAVAILABLE));
        assertEquals(0, activity.billingClient.connectionState);

        storeService();
        activity.connectBilling();
        // The second call arrives while the first is still connecting and is refused with reason
        // 37 and response 5.
        activity.connectBilling();
        assertTrue(billingLog().contains("reason 37: response 5 (Client is already in the process of connecting"));
        TestSupport.idle();
        assertTrue(activity.billingClient.isReady());
        // Drops the connection lines so the next check sees only the third call.
        billingLog();
        activity.connectBilling();
        // Once ready, another call skips re-initialising and still reports setup finished with
        // response 0.
        assertTrue(billingLog().contains("No need to re-initialize.\nBillingLogger: operation 6 succeeded\nMainActivity: Billing setup finished: response 0"));
        // Connection state 3 makes connectBilling answer that the client was already closed,
        // reason 38.
        activity.billingClient.connectionState = 3;
        activity.connectBilling();
        assertTrue(billingLog().contains("reason 38: response 5 (Client was already closed"));
    }

    @Test
    public void aStoreThatRefusesTheBindLeavesBillingUnavailable() {
        MainActivity activity = start().get();
        storeService();
        // The service resolves but cannot be bound, which ends setup with reason 39 and response 3
        // and leaves the state at 0.
        shadowOf(app).declareComponentUnbindable(new ComponentName("com.android.vending", "Billing"));
        billingLog();
        activity.connectBilling();
        String log = billingLog();
        assertTrue(log, log.contains("reason 39: response 3") && log.contains(UNAVAILABLE));
        assertEquals(0, activity.billingClient.connectionState);
    }

    private static View premiumBox() {
        // The premium box sits in the dialog MainActivity shows on start, taken as the latest one
        // shown.
        return ShadowDialog.getLatestDialog().findViewById(R.id.premium_box);
    }

    @Test
    public void premiumBoxQueriesTheOneDayProductAndEndsUnpaid() throws InterruptedException {
        MainActivity activity = start().get();
        billingLog();
        // With no store connection yet, operation 7 fails with reason 2 and response -1, and the
        // user gets a toast.
        premiumBox().performClick();
        TestSupport.idle();
        assertTrue(billingLog().contains("operation 7 failed, reason 2: response -1"));
        assertEquals("This product is not available right now", ShadowToast.getTextOfLatestToast());
        // Cleared so the zero toast count at the end covers only the connected click.
        ShadowToast.reset();

        storeService();
        activity.connectBilling();
        TestSupport.idle();
        premiumBox().performClick();
        String log = "";
        // The product query answers off the main thread, so this polls up to 200 times at 10 ms,
        // about two seconds. Each round runs main-looper tasks and collects log lines until the
        // purchase flow line appears.
        for (int i = 0; i < 200 && !log.contains("Purchase flow"); i++) {
            Thread.sleep(10);
            TestSupport.idle();
            log += billingLog();
        }
        assertTrue(log, log.contains("Purchase flow for one_day: not purchased."));
        TestSupport.idle();
        // A purchase flow that ends unpaid shows no toast and leaves premium locked.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(AppControllerNail.isInAppPurchased);
    }

    @Test
    public void aDeliveredOneDayPurchaseUnlocksAndNoAdLoadsAfter() {
        MainActivity activity = start().get();
        // A normal start requests the native ad unit.
        assertTrue(AdNetwork.requests.contains(activity.getString(R.string.native_unit)));
        // A purchase of any product other than one_day does not unlock premium.
        activity.billingClient.deliverPurchaseForTest("another_product");
        TestSupport.idle();
        assertFalse(AppControllerNail.isInAppPurchased);
        activity.billingClient.deliverPurchaseForTest(activity.getString(R.string.one_day));
        TestSupport.idle();
        assertTrue(AppControllerNail.isInAppPurchased);
        // Copy of the ad requests so far; the second start after the unlock must add none.
        ArrayList<String> before = new ArrayList<>(AdNetwork.requests);
        start();
        assertEquals(before, AdNetwork.requests);
    }

    @Test
    public void aQueryTheClientCannotRunAnswersNoProduct() throws InterruptedException {
        MainActivity activity = start().get();
        storeService();
        activity.connectBilling();
        TestSupport.idle();
        billingLog();
        // With product details unsupported, the click fails at once with reason 20 and response
        // -2, without idling.
        activity.billingClient.productDetailsSupported = false;
        premiumBox().performClick();
        assertTrue(billingLog().contains("reason 20: response -2"));
        activity.billingClient.productDetailsSupported = true;
        CountDownLatch busy = new CountDownLatch(1);
        // Occupies the client's executor with a task that waits on the latch, so the next query
        // cannot start.
        activity.billingClient.executor.submit(() -> {
            busy.await();
            return null;
        });
        premiumBox().performClick();
        // Advances the main looper's clock 29 seconds, enough for the query's timeout message to
        // fire while the executor is still blocked; the latch is released only afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        busy.countDown();
        assertTrue(billingLog().contains("Async task is taking too long"));
        // A shut-down executor makes the next query fail with reason 25 and response 6.
        activity.billingClient.executor.shutdown();
        premiumBox().performClick();
        assertTrue(billingLog().contains("reason 25: response 6"));
        // Three toasts in all across the three failed clicks, and premium stays locked.
        assertEquals(3, ShadowToast.shownToastCount());
        assertFalse(AppControllerNail.isInAppPurchased);
    }

    @Test
    public void anOfferedUpdateRunsTheFlexibleFlowAndItsRestartEndsInPlayCoreError() {
        // Static switch read by UpdateManager that makes the check find an update on offer.
        UpdateManager.updateOfferedForTest = true;
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        // At 29 seconds after start the update check has not yet run; one more second, 30 in all,
        // starts the flexible flow with request code 100.
        assertNull(activity.eventSource);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, flow.requestCode);
        assertEquals("com.google.android.play.core.install.FLEXIBLE_UPDATE", flow.intent.getAction());
        // Cancelling the flow shows a "Cancel" toast.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());

        // A downloaded state brings up the "An update has just been downloaded." prompt with a
        // Restart action.
        activity.eventSource.listenerRegistry.publishForTest(UpdateManager.DOWNLOADED);
        TestSupport.idle();
        View decor = activity.getWindow().getDecorView();
        assertNotNull(withText(decor, "An update has just been downloaded."));
        billingLog();
        withText(decor, "Restart").performClick();
        TestSupport.idle();
        // Without a store package installed, restarting ends in the PlayCore error -9 and the
        // prompt goes away.
        assertTrue(billingLog().contains("PlayCore: AppUpdateService : onError(-9)"));
        assertNull(withText(decor, "Restart"));
        // After pause and stop, a further downloaded state shows no prompt.
        controller.pause().stop();
        activity.eventSource.listenerRegistry.publishForTest(UpdateManager.DOWNLOADED);
        TestSupport.idle();
        assertNull(withText(decor, "Restart"));
    }

    @Test
    public void withoutAnOfferTheCheckOnlyListensAndAStoreCompletesTheRestart() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // An installed store package lets the restart complete, unlike in the previous test.
        shadowOf(app.getPackageManager()).installPackage(store);
        MainActivity activity = start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Drains every activity started for a result; each must use request code 1, so no flexible
        // flow with code 100 began, and the loop also passes when none started.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            assertEquals(1, started.requestCode);
        }
        // Results for codes 100 and 1 with these outcomes raise no toast.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        View decor = activity.getWindow().getDecorView();
        // State 2 is not the downloaded state and shows no prompt.
        activity.eventSource.listenerRegistry.publishForTest(2);
        TestSupport.idle();
        assertNull(withText(decor, "Restart"));
        activity.eventSource.listenerRegistry.publishForTest(UpdateManager.DOWNLOADED);
        TestSupport.idle();
        billingLog();
        withText(decor, "Restart").performClick();
        TestSupport.idle();
        // The restart now logs completeUpdate for the app's package, followed by the service
        // completing the update.
        assertTrue(billingLog().contains("completeUpdate(" + app.getPackageName() + ")\nPlayCore: AppUpdateService : Completing the update of"));
    }
}
