/*
 * Follows designs from MainActivity's tabbed grids into the viewers: tabs 0 and 1 open
 * ShowSliderScreen and tabs 2 and 3 open the ShowImages carousel. The favourites collected there
 * show up in Fav_Item and ShowFav_Images. tap, open and slider chain the screens: a tap starts an
 * activity, and open takes that started intent, checks its target and builds the activity from it
 * so its extras arrive. Saving writes a PNG into a folder under public Pictures. Sharing, checked
 * by assertShared, writes shared_image.png to the external cache and starts a chooser with a
 * file-provider URI.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.welbedex.ui.ImageAdapter;
import app.welbedex.ui.ImageViewHolder;
import gallery.IconAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DesignsTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The save folder; tests check its absence, its contents and what happens when a file or a
     * link occupies its path.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Nail Paint Designs");

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void allAndBridalOpenTheSliderWithItsActions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] grids = {R.id.all_recycler, R.id.bridal_recycler};
        ShowSliderScreen slider = null;
        int id = 0;
        for (int tab = 0; tab < 2; tab++) {
            // tap clicks the second item, so element 1 of the tab's list is the design the slider
            // must show.
            id = (Integer) tap(main, tab, grids[tab]).get(1);
            slider = open(ShowSliderScreen.class);
            // The slider's image must be created from that same drawable id.
            assertEquals(id, shadowOf(((ImageView) slider.binding.imageView).getDrawable()).getCreatedFromResId());
        }
        // Only the second tab's slider is favourited, so the favourites list below holds just its
        // id.
        slider.binding.wallpaperLayout.performClick();
        assertEquals("Added to favorite", ShadowToast.getTextOfLatestToast());
        slider.binding.actionIcon.performClick();
        assertEquals(Arrays.asList(id), ((ImageAdapter) ((RecyclerView) open(Fav_Item.class).binding.recyclerView).getAdapter()).imageIds);
        slider.binding.shareLayout.performClick();
        assertShared(slider);
        // Sharing writes to the cache, not to the save folder.
        assertFalse(folder.exists());
        slider.binding.downloadLayout.performClick();
        assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
        // Saved files are named image_ followed by digits and .png.
        assertTrue(folder.list()[0].matches("image_\\d+\\.png"));
        slider.binding.backIcon.performClick();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void partyAndPopularOpenTheCarouselAtTheTappedDesign() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] grids = {R.id.party_recycler, R.id.popular_recycler};
        List<Object> hearted = new java.util.ArrayList<>();
        for (int tab = 2; tab < 4; tab++) {
            List list = tap(main, tab, grids[tab - 2]);
            ShowImages carousel = open(ShowImages.class);
            // Opening the carousel first asks for write storage permission, which Robolectric
            // records as a started activity carrying the requested permission names.
            assertArrayEquals(new String[] {WRITE}, shadowOf(app).getNextStartedActivity().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
            // A refusal, result -1, is reported with a toast.
            carousel.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {-1});
            assertEquals("Permission denied. Cannot save image.", ShadowToast.getTextOfLatestToast());
            RecyclerView view = carousel.binding.carousel;
            assertEquals(list, ((ImageAdapter) view.getAdapter()).imageIds);
            // The carousel holds the tab's whole list and starts on element 1, the tapped design.
            assertEquals(1, carousel.binding.carousel.getSelectedPosition());
            // endless: the list's last design comes round to the left of the first; 3D and fading: side cards turn and fade
            View last = view.findViewHolderForAdapterPosition(list.size() - 1).itemView;
            assertTrue(last.getLeft() < view.findViewHolderForAdapterPosition(0).itemView.getLeft());
            assertNotEquals(0f, last.getRotationY(), 0f);
            assertTrue(last.getAlpha() < 1);
            ImageViewHolder card = (ImageViewHolder) view.findViewHolderForAdapterPosition(1);
            card.shareLayout.performClick();
            assertShared(carousel);
            card.saveLayout.performClick();
            assertEquals("Image saved to gallery", ShadowToast.getTextOfLatestToast());
            card.favoriteLayout.performClick();
            // The carousel's favourite toast reads "favorites", where the slider's reads
            // "favorite".
            assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
            hearted.add(list.get(1));
            // Tapping the card's image opens the slider on the same design.
            card.image.performClick();
            ShowSliderScreen slider = open(ShowSliderScreen.class);
            assertEquals(list.get(1), shadowOf(((ImageView) slider.binding.imageView).getDrawable()).getCreatedFromResId());
            carousel.binding.backIcon.performClick();
            assertTrue(carousel.isFinishing());
        }
        // Tabs 2 and 3 hearted different designs, and a fresh favourites screen lists both in the
        // order added, so favourites outlive the screens that set them.
        assertNotEquals(hearted.get(0), hearted.get(1));
        Fav_Item favourites = Robolectric.buildActivity(Fav_Item.class).setup().get();
        assertEquals(hearted, ((ImageAdapter) ((RecyclerView) favourites.binding.recyclerView).getAdapter()).imageIds);
    }

    @Test
    public void favouritesListOpensTheViewerAtTheTappedPosition() throws InterruptedException {
        ShowSliderScreen slider = slider(R.drawable.design_26d);
        slider.binding.actionIcon.performClick();
        // Nothing is favourited yet, so the grid is empty.
        assertEquals(0, ((RecyclerView) open(Fav_Item.class).binding.recyclerView).getChildCount());
        slider.binding.wallpaperLayout.performClick();
        // A second slider adds design_286 after design_26d; the first slider's favourites screen
        // then shows both, so favourites are shared between slider instances.
        slider(R.drawable.design_286).binding.wallpaperLayout.performClick();
        slider.binding.actionIcon.performClick();
        RecyclerView grid = (RecyclerView) open(Fav_Item.class).binding.recyclerView;
        assertEquals(2, grid.getChildCount());
        // Tapping the second favourite starts ShowFav_Images with the whole list and position 1.
        grid.getChildAt(1).findViewById(R.id.grid_image).performClick();
        ShowFav_Images viewer = open(ShowFav_Images.class);
        Intent intent = viewer.getIntent();
        assertEquals(Arrays.asList(R.drawable.design_26d, R.drawable.design_286), viewer.images);
        assertEquals(1, viewer.position);
        ImageView image = (ImageView) viewer.binding.imageView;
        // The image arrives asynchronously, so this polls up to 100 times at 50 ms, about five
        // seconds, running main-looper tasks until a drawable is set.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        viewer.binding.actionLayout.performClick();
        assertShared(viewer);
        viewer.binding.backIcon.performClick();
        assertTrue(viewer.isFinishing());

        // Position 2 is past the end of the two-item list, and the viewer then shows no image.
        intent.putExtra("position", 2);
        viewer = Robolectric.buildActivity(ShowFav_Images.class, intent).setup().get();
        TestSupport.idle();
        assertNull(((ImageView) viewer.binding.imageView).getDrawable());
    }

    @Test
    public void saveFailsWhenTheFolderCannotBeMadeOrWritten() throws Exception {
        ShowSliderScreen slider = slider(R.drawable.design_113);
        // A plain file now occupies the folder path, so saving fails and the reason is appended to
        // the toast.
        assertTrue(folder.createNewFile());
        slider.binding.downloadLayout.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to save image: "));
        // a link to itself: no folder there, and none can be made
        assertTrue(folder.delete());
        Files.createSymbolicLink(folder.toPath(), folder.toPath());
        slider.binding.downloadLayout.performClick();
        assertEquals("Failed to create folder", ShadowToast.getTextOfLatestToast());
        // A one-design carousel built directly meets the same folder failure through its card's
        // save action.
        Intent intent = new Intent(app, ShowImages.class).putIntegerArrayListExtra("imagesList", new java.util.ArrayList<>(Arrays.asList(R.drawable.design_113)));
        ShowImages carousel = Robolectric.buildActivity(ShowImages.class, intent).setup().get();
        TestSupport.idle();
        ((ImageViewHolder) carousel.binding.carousel.findViewHolderForAdapterPosition(0)).saveLayout.performClick();
        assertEquals("Failed to create folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storagePermissionIsAskedOnlyWhenMissingAndOnlyRefusalIsReported() {
        shadowOf(app).grantPermissions(WRITE);
        ShowImages carousel = Robolectric.buildActivity(ShowImages.class, new Intent(app, ShowImages.class)).setup().get();
        // Permission is already granted, so no request is made.
        assertNull(shadowOf(carousel).getLastRequestedPermission());
        // A grant, result 0, raises no toast.
        carousel.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {0});
        assertNull(ShadowToast.getTextOfLatestToast());
        // Empty results count as a refusal and bring the denial toast.
        carousel.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission denied. Cannot save image.", ShadowToast.getTextOfLatestToast());
    }

    // Shows the tab, taps its second design and returns the tab's list.
    private List tap(MainActivity main, int tab, int gridId) {
        ((ViewPager) main.binding.viewPager).setCurrentItem(tab, false);
        // setCurrentItem without smooth scrolling switches at once, and idling lets the new page's
        // grid lay out so child 1 exists.
        TestSupport.idle();
        RecyclerView grid = main.findViewById(gridId);
        grid.getChildAt(1).findViewById(R.id.grid_image).performClick();
        return ((IconAdapter) grid.getAdapter()).list;
    }

    /**
     * Asserts that the next started intent targets the expected screen, then builds the screen
     * from that intent so extras such as the image id arrive.
     */
    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Opens a slider directly on one drawable through the imageRes extra, bypassing the grids.
     */
    private ShowSliderScreen slider(int id) {
        return Robolectric.buildActivity(ShowSliderScreen.class, new Intent(app, ShowSliderScreen.class).putExtra("imageRes", id)).setup().get();
    }

    /**
     * Checks the last share: a chooser titled "Share Via" whose inner intent streams a URI from
     * the app's file-provider authority, and a non-empty shared_image.png in this screen's
     * external cache.
     */
    private void assertShared(Activity screen) {
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dga.welbedex.naildesigns.girlsnail.fileprovider", uri.getAuthority());
        assertTrue(new File(screen.getExternalCacheDir(), "shared_image.png").length() > 0);
    }
}
