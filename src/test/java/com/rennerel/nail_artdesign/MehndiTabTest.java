/*
 * Exercises the Mehndi tab, the fifth tab, whose NetworkIconGridFragment asks the URL in
 * R.string.mehndi_url for a list of image URLs through RequestManager and fills its grid from the
 * answer. The two success tests start a local DesignServer on that URL's port, and tearDown stops
 * it after every test; the failure test starts none, so its request fails. Because replies and
 * image loads finish on other threads, await() polls with looper idles until the grid, the image
 * or the toast count reaches the wanted state. The last test also calls NetworkRequest and
 * RequestManager directly to reach the non-list reply and the detached-grid paths.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.R3_2;
import com.google.android.material.tabs.TabLayout;

import app.flags.ResponseHandler;
import app.icons.NetworkIconGridFragment;
import designserver.DesignServer;
import network.RequestManager;
import network.NetworkRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Mehndi tab: its GET to the design server, the grid it fills, ShowMehndi, and the server being down. */
@RunWith(RobolectricTestRunner.class)
public class MehndiTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its port tells DesignServer where to listen, and its path is DesignServer.LIST_PATH, which
     * the tests replace to build each image URL.
     */
    private final String listUrl = app.getString(R.string.mehndi_url);

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        // Runs even when an assertion failed, so a server left running cannot answer the failure
        // test's request.
        DesignServer.stop();
    }

    // Opens the home screen as the splash screen does and taps the Mehndi tab.
    private NetworkIconGridFragment openMehndiTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).view.performClick();
        TestSupport.idle();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(4, pager.getCurrentItem());
        // The pager adapter hands back the fragment shown at position 4, whose binding and icons
        // the tests read.
        return (NetworkIconGridFragment) ((ui.TabPagerAdapter) pager.getAdapter()).getItem(4);
    }

    // Results come from other threads: bounded polling, 10 s at most.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps so worker threads can progress, then idles the main looper so the
        // callbacks they posted run; the loop stops as soon as the condition holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            TestSupport.idle();
        }
        // Fails the test if the condition is still false after the last try.
        assertTrue(done.getAsBoolean());
    }

    private static ImageView cell(RecyclerView grid, int i) {
        // i is a child index, which equals the adapter position only while the grid is not
        // scrolled.
        return grid.getChildAt(i).findViewById(R.id.grid_image);
    }

    @Test
    public void mehndiTabQueuesOneGetAndShowsTheServersImages() throws Exception {
        DesignServer.start(Uri.parse(listUrl).getPort());
        NetworkIconGridFragment tab = openMehndiTab();
        R3_2 queue = RequestManager.instance.queue;
        RecyclerView grid = tab.binding.recyclerView;
        // Sorted, since the tab's icon list is expected in file-name order.
        String[] names = new File("stubs/designserver/images").list();
        Arrays.sort(names);
        // Waits until every served image has a cell and each cell holds a BitmapDrawable, not just
        // until the cells exist.
        await(() -> grid.getChildCount() == names.length
                && IntStream.range(0, names.length).allMatch(i -> cell(grid, i).getDrawable() instanceof BitmapDrawable));
        assertEquals(1, queue.a.get());
        assertTrue(queue.b.isEmpty());
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            // Each URL keeps the list URL's host and port and swaps its path, so a served file
            // mehndi_1.png becomes .../images/mehndi_1.png.
            urls.add(listUrl.replace(DesignServer.LIST_PATH, "/images/" + name));
        }
        assertEquals(urls, tab.icons);
    }

    @Test
    public void tappedDesignOpensShowMehndiWhoseButtonsWork() throws Exception {
        DesignServer.start(Uri.parse(listUrl).getPort());
        RecyclerView grid = openMehndiTab().binding.recyclerView;
        await(() -> grid.getChildCount() > 0);
        // The tapped cell's intent carries the full image URL under "imageRes", the key the
        // drawable screens use for an int ID.
        cell(grid, 0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowMehndi.class.getName(), intent.getComponent().getClassName());
        // mehndi_1.png sorts first among the served files, so it is the first cell.
        assertEquals(listUrl.replace(DesignServer.LIST_PATH, "/images/mehndi_1.png"), intent.getStringExtra("imageRes"));
        // Built from the recorded intent, so ShowMehndi gets exactly the extras the grid sent.
        ShowMehndi screen = Robolectric.buildActivity(ShowMehndi.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.slider_image);
        await(() -> image.getDrawable() instanceof BitmapDrawable);

        screen.findViewById(R.id.action_icon).performClick();
        assertEquals(Fav_Item.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.favorite_layout).performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.share_layout).performClick();
        // The share is sent wrapped in a chooser, so the ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must open through the content resolver and decode as an image.
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(shared)));
        screen.findViewById(R.id.download_layout).performClick();
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        // One file is expected in the Pictures subfolder, which holds only while the folder starts
        // empty for this test.
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Nail Paint Designs").list().length);
        screen.findViewById(R.id.back_icon).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLoadIsToldAndLeavesTheGridEmpty() throws Exception {
        // No server was started, so the GET fails and its error listener shows exactly one toast.
        NetworkIconGridFragment tab = openMehndiTab();
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Couldn't load the designs. Check your connection and try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(RequestManager.instance.queue.b.isEmpty());
        assertTrue(tab.icons.isEmpty());
        // After a failure the grid never gets an adapter.
        assertNull(tab.binding.recyclerView.getAdapter());

        // A body that is not a JSON list goes to the same error listener.
        NetworkRequest request = new NetworkRequest(new RequestManager(tab, 24), new ResponseHandler(29));
        // The hand-built request shares the queue of the running instance.
        request.requestQueue = RequestManager.instance.queue;
        request.deliver("<html>not found</html>");
        // The HTML body adds a second toast, and the grid still has no adapter.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(tab.binding.recyclerView.getAdapter());
        // A list that arrives for a grid no longer on screen is dropped.
        new RequestManager(new NetworkIconGridFragment(), 24).onResponse(List.of(listUrl));
    }
}
