/*
 * Runs the main screen: a drawer with a toolbar, a view pager of five category fragments shown as
 * tabs, native ads in the main frame and in an exit dialog, and a Play billing connection.
 * onCreate binds the required views and throws a NullPointerException naming the first one
 * missing. It then wires ads, tabs, a task delayed by 30 s, a fullscreen start dialog, the exit
 * dialog, a storage permission request, the toolbar as action bar, the drawer toggle and billing
 * setup. Billing uses a shared connection state: connectBilling sets it to 1 while binding and
 * back to 0 on failure. onDestroy moves a state of 1 or 2 to 3, after which connectBilling refuses
 * to reuse the client. onBackPressed shows the exit dialog built in onCreate.
 */
package com.rennerel.nail_artdesign;

import insets.InsetsListener;


import views.ViewFinder;

import callbacks.ActivityCallback;

import layouts.MainViewRefs;

import ui.ActivityStateListener;
import ui.MainActivityListener;
import app.welbedex.ui.MenuClickListener;
import app.welbedex.ui.IndicatorPageListener;
import ui.TabPagerAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.activity.EdgeToEdge;
import androidx.core.view.GravityCompat;

import app.alvenix.BaseAdActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import app.icons.IconGridFragment;
import app.icons.CompactIconGridFragment;
import app.icons.PrimaryIconFragment;
import app.icons.SecondaryIconFragment;
import app.icons.NetworkIconGridFragment;

import compat.CompatDelegate;
import compat.DecorActionBar;
import compat.DrawerToggle;
import compat.SupportActionBar;
import compat.ToggleDelegate;
import compat.ToolbarBar;

import options.RequestBuilder;

import params.BillingConfig;

import java.util.List;

import adrequest.NativeAdRequest;

import billing.BillingConnection;
import billing.BillingLogEntries;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billingresult.BillingOutcome;
import events.ListenerHost;
import listeners.ClickAction;
import tasks.DelayedTask;

public class MainActivity extends BaseAdActivity {
    /**
     * Assigned only after every required view is found, so it stays null if onCreate throws.
     */
    public MainViewRefs binding;

    public NativeAdRequest adController;
    /**
     * Built once in onCreate and shown again on each back press.
     */
    public AlertDialog exitDialog;
    public static final int INITIAL_STATE = 0;
    /**
     * Created when the activity is constructed, so it posts to the looper of the thread that
     * builds the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Created in onCreate, then read by connectBilling and onDestroy for its connectionState.
     */
    public BillingConnection billingClient;
    /**
     * onStop unregisters activityListener from this host only when the field is non-null.
     */
    public ListenerHost eventSource;
    /**
     * The same instance is used for every unregister call, so unregistering always matches one
     * object.
     */
    public final ActivityStateListener activityListener = new ActivityStateListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Bind the layout's views; the first missing one is reported below
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Same scheme as the other screens. The first id is set before the first lookup, and each
        // later id is set in the else branch of its own failed lookup, so the throw reports
        // exactly the first view not found.
        int missingId = R.id.ad_frame_main;
        FrameLayout adFrame = (FrameLayout) ViewFinder.findChildView(R.id.ad_frame_main, root);
        if (adFrame != null) {
            // The root must be a DrawerLayout. It is passed twice to MainViewRefs, and later code
            // reads it back as binding.drawerLayout.
            DrawerLayout rootDrawer = (DrawerLayout) root;
            NavigationView navigationView = (NavigationView) ViewFinder.findChildView(R.id.navigation_view, root);
            if (navigationView != null) {
                Toolbar toolbar = (Toolbar) ViewFinder.findChildView(R.id.toolbar, root);
                if (toolbar != null) {
                    if ((ImageView) ViewFinder.findChildView(R.id.header_image, root) != null) {
                        if ((TextView) ViewFinder.findChildView(R.id.header_text, root) != null) {
                            if ((ConstraintLayout) ViewFinder.findChildView(R.id.content_layout, root) != null) {
                                ImageView menuIcon = (ImageView) ViewFinder.findChildView(R.id.menu_icon, root);
                                if (menuIcon != null) {
                                    LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildView(R.id.lottie_view, root);
                                    if (lottieView != null) {
                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.tab_layout, root);
                                        if (tabLayout != null) {
                                            if ((TextView) ViewFinder.findChildView(R.id.toolbar_text, root) != null) {
                                                ViewPager viewPager = (ViewPager) ViewFinder.findChildView(R.id.view_pager, root);
                                                if (viewPager != null) {
                                                    this.binding = new MainViewRefs(rootDrawer, adFrame, rootDrawer, navigationView, toolbar, menuIcon, lottieView, tabLayout, viewPager);
                                                    setContentView(rootDrawer);
                                                    // This lookup searches the content view, so it
                                                    // depends on setContentView having just run.
                                                    View insetsTarget = findViewById(R.id.main_drawer);
                                                    InsetsListener insetsCallback = new InsetsListener(24);
                                                    ViewCompat.setOnApplyWindowInsetsListener(insetsTarget, insetsCallback);
                                                    this.adController = new NativeAdRequest(new RequestBuilder(2));
                                                    AppControllerNail.getInstance().showNativeAd(this.adController, this.binding.adFrame, this, false);
                                                    AppControllerNail.getInstance().logEvent("NailDesign_MainActivity");
                                                    // The order of addFragment sets the tab order: index
                                                    // 0 "All", 1 "Bridal", 2 "Party", 3 "Popular" and 4
                                                    // "Mehndi". setupWithViewPager then builds one tab
                                                    // per page, using these titles.
                                                    TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                                                    pagerAdapter.addFragment(new IconGridFragment(), "All");
                                                    pagerAdapter.addFragment(new CompactIconGridFragment(), "Bridal");
                                                    pagerAdapter.addFragment(new PrimaryIconFragment(), "Party");
                                                    pagerAdapter.addFragment(new SecondaryIconFragment(), "Popular");
                                                    pagerAdapter.addFragment(new NetworkIconGridFragment(), "Mehndi");
                                                    this.binding.viewPager.setAdapter(pagerAdapter);
                                                    this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
                                                    // getTabAt returns null when no tab exists at that
                                                    // index, for example with an empty adapter. With
                                                    // five pages added, the first tab is "All".
                                                    TabLayout.Tab firstTab = this.binding.tabLayout.getTabAt(0);
                                                    if (firstTab != null) {
                                                        // Only the first tab gets the tab_first background;
                                                        // the other tabs keep their default one.
                                                        firstTab.view.setBackgroundResource(R.drawable.tab_first);
                                                    }
                                                    TabLayout tabs = this.binding.tabLayout;
                                                    IndicatorPageListener pageListener = new IndicatorPageListener(this.binding.viewPager);
                                                    // The tab layout keeps the same listener from
                                                    // being added twice to its list.
                                                    tabs.addOnTabSelectedListener(pageListener);
                                                    this.binding.menuIcon.setOnClickListener(new MenuClickListener(this, 2));
                                                    // Runs DelayedTask with selector 12 once, 30000 ms
                                                    // (30 s) after onCreate, on this activity's handler.
                                                    this.handler.postDelayed(new DelayedTask(this, 12), 30000L);
                                                    // The start dialog is shown before the exit dialog
                                                    // is built, so it is the first dialog the user sees.
                                                    showFullscreenDialog();
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                                    // The view is inflated with a null parent, so the
                                                    // layout_ attributes on the root of dialog_exit are
                                                    // ignored.
                                                    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, (ViewGroup) null);
                                                    builder.setView(dialogView);
                                                    this.exitDialog = builder.create();
                                                    // The same adController fills a second frame inside
                                                    // the exit dialog, this time with the flag set to
                                                    // true.
                                                    AppControllerNail.getInstance().showNativeAd(this.adController, (FrameLayout) dialogView.findViewById(R.id.exit_ad_frame), this, true);
                                                    TextView textView = (TextView) dialogView.findViewById(R.id.exit_text);
                                                    TextView textView2 = (TextView) dialogView.findViewById(R.id.cancel_text);
                                                    TextView textView3 = (TextView) dialogView.findViewById(R.id.rate_text);
                                                    // The exit, cancel and rate texts share
                                                    // MenuClickListener and are told apart by selectors
                                                    // 5, 6 and 7.
                                                    textView.setOnClickListener(new MenuClickListener(this, 5));
                                                    textView2.setOnClickListener(new MenuClickListener(this, 6));
                                                    textView3.setOnClickListener(new MenuClickListener(this, 7));
                                                    // With cancelable set, the back key or a touch
                                                    // outside the dialog dismisses it without any of the
                                                    // three actions.
                                                    this.exitDialog.setCancelable(true);
                                                    // Write permission is requested with request code 1
                                                    // only when it is not already granted, so users who
                                                    // granted it are not asked again.
                                                    if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                                                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                                                    }
                                                    // Install the toolbar as the support action bar
                                                    Toolbar supportToolbar = this.binding.toolbar;
                                                    // The steps below run only when the delegate's host
                                                    // is an Activity; otherwise the toolbar is not
                                                    // installed as the action bar.
                                                    CompatDelegate delegate = (CompatDelegate) getCompatDelegate();
                                                    if (delegate.host instanceof Activity) {
                                                        delegate.prepareWindow();
                                                        SupportActionBar oldBar = delegate.actionBar;
                                                        // A bar supplied by the window decor cannot be
                                                        // replaced, so this throws instead of installing the
                                                        // toolbar alongside it.
                                                        if (oldBar instanceof DecorActionBar) {
                                                            throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                        }
                                                        // The cached inflater is cleared, and the old bar is
                                                        // released and dropped, before a new bar is built,
                                                        // so no two bars are live at once.
                                                        delegate.cachedInflater = null;
                                                        if (oldBar != null) {
                                                            oldBar.release();
                                                        }
                                                        delegate.actionBar = null;
                                                        if (supportToolbar != null) {
                                                            Object host;
                                                            // The title comes from the Activity when the host is
                                                            // one, and from delegate.title otherwise. Within
                                                            // this branch the host already passed that
                                                            // instanceof check.
                                                            ToolbarBar toolbarBar = new ToolbarBar(supportToolbar,
                                                                    (host = delegate.host) instanceof Activity
                                                                    ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
                                                            delegate.actionBar = toolbarBar;
                                                            // Links the window callback to the new bar's menu
                                                            // callback, so menu events from the window reach the
                                                            // toolbar. A null toolbar leaves the link cleared.
                                                            delegate.windowCallback.barCallback = toolbarBar.menuCallback;
                                                        } else {
                                                            delegate.windowCallback.barCallback = null;
                                                        }
                                                        // Rebuilds the options menu so it attaches to
                                                        // whichever bar is now set, or to none.
                                                        delegate.refreshMenu();
                                                    }
                                                    // Drawer toggle on the toolbar
                                                    DrawerToggle drawerToggle = new DrawerToggle(this, this.binding.drawerLayout, this.binding.toolbar);
                                                    boolean indicatorEnabled = drawerToggle.indicatorEnabled;
                                                    ToggleDelegate toggleDelegate = drawerToggle.delegate;
                                                    // If the indicator is enabled, this block swaps in
                                                    // the home indicator with description 0 and then
                                                    // turns the flag off, so it leaves indicatorEnabled
                                                    // false.
                                                    if (indicatorEnabled) {
                                                        Drawable homeIndicator = drawerToggle.homeIndicator;
                                                        // warnedIndicator makes sure this warning is logged
                                                        // at most once for each toggle.
                                                        if (!drawerToggle.warnedIndicator && !toggleDelegate.isNavigationVisible()) {
                                                            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                            drawerToggle.warnedIndicator = true;
                                                        }
                                                        toggleDelegate.setIndicator(homeIndicator, 0);
                                                        drawerToggle.indicatorEnabled = false;
                                                    }
                                                    // The toggle is added as a drawer listener so it
                                                    // follows open, close and slide events from this
                                                    // drawer.
                                                    this.binding.drawerLayout.addDrawerListener(drawerToggle);
                                                    DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                                                    // Position 1.0 is used only when the start drawer
                                                    // exists and is open.
                                                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                                                        drawerToggle.setPosition(1.0f);
                                                    } else {
                                                        drawerToggle.setPosition(0.0f);
                                                    }
                                                    if (drawerToggle.indicatorEnabled) {
                                                        // The description resource follows the drawer state:
                                                        // openStateRes while the start drawer is open,
                                                        // closedStateRes otherwise.
                                                        int descriptionRes = drawerLayout.isDrawerOpen(GravityCompat.START) ? drawerToggle.openStateRes : drawerToggle.closedStateRes;
                                                        DrawerArrowDrawable toggleDrawable = drawerToggle.toggleDrawable;
                                                        if (!drawerToggle.warnedIndicator && !toggleDelegate.isNavigationVisible()) {
                                                            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                            drawerToggle.warnedIndicator = true;
                                                        }
                                                        toggleDelegate.setIndicator(toggleDrawable, descriptionRes);
                                                    }
                                                    // A scrim colour of 0 is fully transparent ARGB, so
                                                    // content behind an open drawer is not dimmed.
                                                    this.binding.drawerLayout.setScrimColor(0);
                                                    // Tapping the toolbar's navigation icon is handled
                                                    // by MenuClickListener with selector 3.
                                                    this.binding.toolbar.setNavigationOnClickListener(new MenuClickListener(this, 3));
                                                    BillingConfig billingConfig = new BillingConfig(4);
                                                    MainActivityListener purchaseListener = new MainActivityListener(this);
                                                    // The client is built with its config, this activity
                                                    // as context and a purchase listener. connectBilling
                                                    // right after starts the service bind.
                                                    this.billingClient = new BillingConnection(billingConfig, this, purchaseListener);
                                                    connectBilling();
                                                    this.binding.lottieView.setOnClickListener(new MenuClickListener(this, 4));
                                                    // A second, separate MainActivityListener handles
                                                    // drawer item taps; it is not the instance used for
                                                    // billing.
                                                    this.binding.navigationView.setNavigationItemSelectedListener(new MainActivityListener(this));
                                                    return;
                                                }
                                                missingId = R.id.view_pager;
                                            } else {
                                                missingId = R.id.toolbar_text;
                                            }
                                        } else {
                                            missingId = R.id.tab_layout;
                                        }
                                    } else {
                                        missingId = R.id.lottie_view;
                                    }
                                } else {
                                    missingId = R.id.menu_icon;
                                }
                            } else {
                                missingId = R.id.content_layout;
                            }
                        } else {
                            missingId = R.id.header_text;
                        }
                    } else {
                        missingId = R.id.header_image;
                    }
                } else {
                    missingId = R.id.toolbar;
                }
            } else {
                missingId = R.id.navigation_view;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is checked, and any result other than RESULT_OK shows "Cancel".
        // Every request, including 100, is still passed to super.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the flag that Fav_Item.onResume sets, so it is false whenever this screen is in
        // front.
        AppControllerNail.awayFromMain = false;
    }

    @Override
    public final void onStop() {
        ListenerHost listenerHost = this.eventSource;
        if (listenerHost != null) {
            ActivityStateListener listener = this.activityListener;
            // The unregister runs while holding the host's monitor, so it cannot interleave with
            // other code that locks the same host.
            synchronized (listenerHost) {
                listenerHost.listenerRegistry.unregister(listener);
            }
        }
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        BillingConnection connection = this.billingClient;
        // A bound billing service (state 1 or 2) is unbound and the client closed, so the
        // connection no longer holds this activity.
        if (connection.connectionState == 1 || connection.connectionState == 2) {
            connection.context.unbindService(connection.serviceConnection);
            // State 3 makes any later connectBilling call stop at its "already closed" branch
            // instead of binding again.
            connection.connectionState = 3;
        }
        super.onDestroy();
    }

    /**
     * Checks connectivity first, then branches on connectionState. Ready, connecting (1) and
     * closed (3) each log an entry and report an outcome through ActivityCallback.onSetupFinished.
     * Any other state starts binding the Play Store billing service.
     */
    public final void connectBilling() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        // A null manager, no active network, or a network that is neither connected nor connecting
        // all count as offline. Offline shows a toast and returns without touching the billing
        // client, so no outcome is reported.
        boolean isConnected = connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(this, "No internet connection available", Toast.LENGTH_SHORT).show();
            return;
        }
        // This callback goes only to the new service connection. The early returns below report
        // through the static onSetupFinished instead.
        ActivityCallback setupCallback = new ActivityCallback(this, 14);
        BillingConnection connection = this.billingClient;
        if (connection.isReady()) {
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            // Each early path logs a different first code with the same second argument 6: a
            // success entry here, 37 while connecting, 38 when closed.
            connection.logSuccess(BillingLogEntries.success(6));
            ActivityCallback.onSetupFinished(BillingResults.ALREADY_CONNECTED);
            return;
        }
        if (connection.connectionState == 1) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingOutcome connecting = BillingResults.CONNECTING;
            connection.logFailure(BillingLogEntries.failure(37, 6, connecting));
            ActivityCallback.onSetupFinished(connecting);
            return;
        }
        if (connection.connectionState == 3) {
            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingOutcome closed = BillingResults.CLIENT_CLOSED;
            connection.logFailure(BillingLogEntries.failure(38, 6, closed));
            ActivityCallback.onSetupFinished(closed);
            return;
        }
        // Set to 1 before binding, so a second call during the bind takes the "already connecting"
        // branch instead of binding twice.
        connection.connectionState = 1;
        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
        connection.serviceConnection = new BillingServiceConnection(connection, setupCallback);
        // An implicit intent restricted to the Play Store package. Only the first matching service
        // from queryIntentServices is considered.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = connection.context.getPackageManager().queryIntentServices(intent, 0);
        // reasonCode records why binding failed. It is 41 when no service matches, 40 for a wrong
        // package or a null service name, and 39 when bindService returns false. It stays 1 when
        // the first match has a null serviceInfo.
        int reasonCode = 1;
        if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    // The explicit copy adds the resolved component and passes the client's
                    // libraryVersion as an extra to the service.
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", connection.libraryVersion);
                    // A successful bind returns with connectionState still 1, leaving the rest of
                    // the handshake to serviceConnection.
                    if (connection.context.bindService(intent2, connection.serviceConnection, Context.BIND_AUTO_CREATE)) {
                        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                    reasonCode = 39;
                } else {
                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                    reasonCode = 40;
                }
            }
        } else {
            reasonCode = 41;
        }
        // Every failure path resets the state to 0, so a later connectBilling call can try again;
        // closing (state 3) is the only one-way change.
        connection.connectionState = 0;
        com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
        BillingOutcome unavailable = BillingResults.SERVICE_UNAVAILABLE;
        connection.logFailure(BillingLogEntries.failure(reasonCode, 6, unavailable));
        ActivityCallback.onSetupFinished(unavailable);
    }

    @Override
    public final void onBackPressed() {
        this.binding.drawerLayout.closeDrawers();
        this.exitDialog.show();
    }

    /**
     * Builds and shows a black, fullscreen start dialog without a title. Its close view and
     * premium box get their own click handlers.
     */
    public final void showFullscreenDialog() {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        // The no-title feature must be requested before setContentView, because window features
        // cannot be changed once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialog_start);
        // The size is set after the content, so the window fills the whole screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View closeView = dialog.findViewById(R.id.close_view);
        View boxView = dialog.findViewById(R.id.premium_box);
        // The close view gets a ClickAction built from the dialog itself, while the premium box
        // gets MenuClickListener selector 1 bound to this activity.
        closeView.setOnClickListener(new ClickAction(dialog, 2));
        boxView.setOnClickListener(new MenuClickListener(this, 1));
        dialog.show();
        dialog.setCancelable(true);
    }
}
