/*
 * Walks the app's screens the way a launch would. It starts DesignServer on the port in the app's
 * mehndi_url string and builds the launcher activity. It then keeps taking the next activity the
 * last one started until none is left, and stops the server in a finally block. Each screen is
 * settled by running the main looper for about a second; report then prints its visible texts,
 * grids, tabs, open dialogs and latest toast and writes a 1080 by 1920 PNG of it. Intents with no
 * component are printed and passed over, since they name no class to build.
 */
package com.rennerel.nail_artdesign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import designserver.DesignServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: launches the manifest's launcher activity as a device would, follows the screens it opens
 * until they settle, prints what each shows and writes a PNG of each under target/screens/. Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's own URL string supplies the port, so the app's requests land on this local
        // server.
        DesignServer.start(Uri.parse(app.getString(R.string.mehndi_url)).getPort());
        try {
            // The manifest's launcher intent; if there is none, the loop body never runs.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (next != null) {
                if (next.getComponent() == null) {
                    System.out.println("Asked the system: " + next.getAction());
                    next = shadowOf(app).getNextStartedActivity();
                    continue;
                }
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup drives the activity through create, start and resume and makes it visible.
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                settle();
                report(activity);
                // Takes the next queued start, so screens opened by the one just reported are
                // visited in the order they were started; null ends the walk.
                next = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            DesignServer.stop();
        }
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of running pending main-looper tasks with 50 ms pauses, about one second
        // in all, give background threads time to post results back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static void report(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Reached: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        walk(root, texts);
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are listed under the screen that opened them.
            if (dialog.isShowing()) {
                List<String> dialogTexts = new ArrayList<>();
                walk(dialog.getWindow().getDecorView(), dialogTexts);
                texts.add("dialog over it: " + dialogTexts);
            }
        }
        for (String line : texts) {
            System.out.println("  " + line);
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            // Reset so the next screen reports only a toast it raised itself.
            ShadowToast.reset();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // The decor view is measured and laid out at a fixed phone size before drawing, so every
        // screenshot has the same 1080 by 1920 frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Named by activity class, so reaching the same screen twice overwrites its PNG.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + png);
    }

    static void walk(View view, List<String> out) {
        // Skips views that are invisible or gone, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A tab strip is summed up as its titles and the selected one, without descending into it.
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
            }
            out.add("tabs (" + tabs.getTabCount() + "): " + titles + "; selected: " + tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
            return;
        }
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            out.add("page " + pager.getCurrentItem() + ": " + pager.getAdapter().getPageTitle(pager.getCurrentItem()));
            // A pager keeps neighbouring pages as children; only the one whose left edge matches
            // the scroll offset is on screen, and only that one is walked.
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    walk(pager.getChildAt(i), out);
                }
            }
            return;
        }
        // A grid is reported by counts only once it is shown and laid out; before that it falls
        // through and its children are walked like those of any group.
        if (view instanceof RecyclerView && view.isShown() && view.getWidth() > 0) {
            RecyclerView list = (RecyclerView) view;
            int items = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            out.add("grid: " + items + " items, " + list.getChildCount() + " visible");
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add("text: " + ((TextView) view).getText());
        }
        // A toolbar's title is listed, and its children are still walked below.
        if (view instanceof androidx.appcompat.widget.Toolbar) {
            out.add("toolbar: " + ((androidx.appcompat.widget.Toolbar) view).getTitle());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        }
    }
}
