/*
 * Checks that fixed numeric resource IDs still name what the screens need: each listed layout
 * inflates under the app theme and contains every view ID listed with it, one drawable entry keeps
 * its name, and one drawable loads as a bitmap. A renumbered resource or a view removed from its
 * layout fails this test.
 */
package com.rennerel.nail_artdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * The app theme supplies the attributes the AppCompat and Material views in these layouts need
     * in order to inflate.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void pinnedLayoutsInflateWithTheViewsTheCodeLooksUp() {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        View main = LayoutInflater.from(context).inflate(2131558429, null, false);
        assertTrue(main instanceof DrawerLayout);
        assertTrue(main.findViewById(2131362679) instanceof ViewPager);
        // In each row the first number is a layout and the rest are view IDs that must be found
        // inside it.
        int[][] layoutAndIds = {
                {2131558433, 2131361794, 2131361798, 2131361807, 2131361817, 2131361819, 2131361821, 2131362073, 2131362075, 2131362113, 2131362115, 2131362144, 2131362419},
                {2131558432, 2131361821, 2131362144},
                {2131558430, 2131361794, 2131361798, 2131361807, 2131361820, 2131362419, 2131362671},
                {2131558428, 2131361794, 2131361798, 2131361807, 2131362419, 2131362529},
                {2131558469, 2131362418, 2131361825, 2131361805, 2131361810},
                {2131558607, 2131362031, 2131362004},
                {2131558470, 2131362173}};
        for (int[] row : layoutAndIds) {
            View root = LayoutInflater.from(context).inflate(row[0], null, false);
            for (int i = 1; i < row.length; i++) {
                // The resource name is the failure message, so a failure names the missing view.
                assertNotNull(context.getResources().getResourceName(row[i]), root.findViewById(row[i]));
            }
        }
        assertEquals("design_112", context.getResources().getResourceEntryName(2131230994));
        // The drawable must load as a bitmap, not some other drawable type.
        assertTrue(context.getDrawable(2131231382) instanceof BitmapDrawable);
    }
}
