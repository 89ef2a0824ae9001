/*
 * Drives MainActivity under Robolectric and checks the home screen by its effects: the toolbar and
 * drawer, the five tabs and their grids, the start dialog, the storage permission request, and the
 * back-press exit dialog. Each test calls start(), which builds and idles the activity and looks
 * up the drawer. Started activities are popped one at a time with next(), so a test first drains
 * entries the app sends earlier, such as the permission request, before checking the one it wants.
 * Drawer state is read with drawerOpen(), which advances the slide before answering.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import gallery.IconAdapter;
import gallery.IconViewHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home screen (MainActivity), its start dialog and its exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Its shadow records started activities and granted permissions for the whole test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(); the helpers that use main and drawer need start() to have run first.
     */
    private MainActivity main;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        // Runs before each test, so each start() builds MainActivity from the same reset state.
        TestSupport.reset();
    }

    private void start() {
        // setup() moves the activity to resumed and visible; idle then runs the work it posted,
        // such as the start dialog, before anything is checked.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        drawer = main.findViewById(R.id.main_drawer);
    }

    /** Lets the drawer's slide run its frames (Robolectric draws none) and says whether it ended open. */
    private boolean drawerOpen() {
        // Sixty passes of 20 ms give 1.2 s of clock time, and each computeScroll steps the
        // drawer's settle as far as that clock allows.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.START);
    }

    private static int resOf(Drawable drawable) {
        // Gives the drawable resource ID the drawable was loaded from, so tests can compare it
        // with R.drawable constants.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private Intent next() {
        // Pops the oldest recorded start and returns null once none are left, which is how tests
        // show that nothing more was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void tapDrawerIcon() {
        // The navigation button has no ID of its own, so it is found by type; any other
        // ImageButton child of the toolbar would be clicked as well.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void toolbarIconOpensDrawerAndEachItemActsAndClosesIt() {
        start();
        // start() always records the permission request first, so it is popped here before the
        // Fav_Item intent is checked.
        next(); // the permission request
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(R.drawable.ic_menu, resOf(toolbar.getNavigationIcon()));
        tapDrawerIcon();
        assertTrue(drawerOpen());

        Menu menu = ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu();
        // performIdentifierAction goes through the NavigationView's item listener just as a tap on
        // the item would.
        menu.performIdentifierAction(R.id.nav_favourites, 0);
        assertFalse(drawerOpen());
        assertEquals(Fav_Item.class.getName(), next().getComponent().getClassName());

        // Held so that the premium item's dialog can be shown to be a new instance, not the start
        // dialog shown again.
        Dialog startDialog = ShadowDialog.getLatestDialog();
        tapDrawerIcon();
        assertTrue(drawerOpen());
        menu.performIdentifierAction(R.id.nav_premium, 0);
        assertFalse(drawerOpen());
        assertNotSame(startDialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tapDrawerIcon();
        assertTrue(drawerOpen());
        menu.performIdentifierAction(R.id.nav_rate, 0);
        assertFalse(drawerOpen());
        assertStoreOpened();
    }

    private void assertStoreOpened() {
        // The store search intent must be the only recorded start: the null after it shows that no
        // second intent, such as a browser fallback, was sent.
        assertEquals("market://search?q=pub:", next().getDataString());
        assertNull(next());
    }

    @Test
    public void tabsPageTheGridsAndMoveTheDot() {
        start();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        String[] titles = {"All", "Bridal", "Party", "Popular", "Mehndi"};
        // Only the first four tabs have counts because their grids come from bundled drawables;
        // tab 4 is the network-backed Mehndi grid covered in MehndiTabTest.
        int[] counts = {92, 21, 41, 33};
        assertEquals(5, tabs.getTabCount());
        // Before any click the first tab uses tab_first; the dot drawables only appear once tabs
        // are selected.
        assertEquals(R.drawable.tab_first, resOf(tabs.getTabAt(0).view.getBackground()));
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).view.performClick();
            TestSupport.idle();
            assertEquals(i, pager.getCurrentItem());
            // The fragment's root view is a ViewGroup whose first child is the RecyclerView.
            RecyclerView grid = (RecyclerView) ((ViewGroup) ((ui.TabPagerAdapter) pager.getAdapter()).getItem(i).getView()).getChildAt(0);
            IconAdapter adapter = (IconAdapter) grid.getAdapter();
            assertEquals(counts[i], adapter.getItemCount());
            assertTrue(grid.getChildCount() > 0);
            for (int j = 0; j < grid.getChildCount(); j++) {
                IconViewHolder holder = (IconViewHolder) grid.getChildViewHolder(grid.getChildAt(j));
                // The adapter list holds drawable IDs, so each bound cell must show the drawable
                // stored at its own adapter position.
                assertEquals(adapter.list.get(holder.getAdapterPosition()), resOf(holder.image.getDrawable()));
            }
            // Tab 0 is not checked after its click; from tab 1 on, the clicked tab shows the
            // selected dot and the one before it the unselected dot.
            if (i > 0) {
                assertEquals(R.drawable.dot_slected, resOf(tabs.getTabAt(i).view.getBackground()));
                assertEquals(R.drawable.dot_unslected, resOf(tabs.getTabAt(i - 1).view.getBackground()));
            }
        }
        // After the loop tab 3 is selected; moving the pager to 1 must select tab 1 and give tab 3
        // the unselected dot.
        pager.setCurrentItem(1); // what a swipe ends in
        TestSupport.idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(R.drawable.dot_slected, resOf(tabs.getTabAt(1).view.getBackground()));
        assertEquals(R.drawable.dot_unslected, resOf(tabs.getTabAt(3).view.getBackground()));
    }

    @Test
    public void startDialogClosesReopensAndReachesPremiumAndFavourites() {
        start();
        next();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // close_view dismisses the start dialog without finishing the activity.
        dialog.findViewById(R.id.close_view).performClick();
        assertFalse(dialog.isShowing());

        // The lottie view builds a new dialog each time rather than showing the dismissed one
        // again.
        main.findViewById(R.id.lottie_view).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        // No Play Store here: the product query answers "not ready".
        again.findViewById(R.id.premium_box).performClick();
        // Idling runs the posted product-query result, which is what shows the toast.
        TestSupport.idle();
        assertEquals("This product is not available right now", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.menu_icon).performClick();
        assertEquals(Fav_Item.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenNotGranted() {
        start();
        // The request uses code 1 and asks only for WRITE_EXTERNAL_STORAGE as its first entry.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Robolectric records requestPermissions as a started activity with this action, which is
        // the intent the other tests pop with next().
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A second MainActivity, built after the grant, must neither request the permission nor
        // start anything.
        start();
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNull(next());
    }

    @Test
    public void backClosesDrawerAndExitDialogCancelsRatesAndExits() {
        // Set before start so the exit dialog's ad loads and fills its frame.
        m2.AdNetwork.fill = true;
        start();
        next();
        tapDrawerIcon();
        assertTrue(drawerOpen());
        // One back press both closes the open drawer and shows the exit dialog.
        main.onBackPressed();
        assertFalse(drawerOpen());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(1, ((FrameLayout) exit.findViewById(R.id.exit_ad_frame)).getChildCount());

        // Cancel only hides the dialog; the activity keeps running.
        exit.findViewById(R.id.cancel_text).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // Without activity checks, the store intent is recorded even though nothing resolves it.
        exit.findViewById(R.id.rate_text).performClick();
        assertStoreOpened();

        // No store app: only a browser takes the details page.
        String page = "https://play.google.com/store/apps/details?id=com.dga.welbedex.naildesigns.girlsnail";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // With checks on, starting an intent that nothing resolves throws; the store URI has no
        // resolver, so the app falls back to the web details page, which the added browser entry
        // resolves.
        shadowOf(app).checkActivities(true);
        exit.findViewById(R.id.rate_text).performClick();
        assertEquals(page, next().getDataString());
        assertNull(next());

        // Exit both hides the dialog and finishes MainActivity.
        exit.findViewById(R.id.exit_text).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }
}
