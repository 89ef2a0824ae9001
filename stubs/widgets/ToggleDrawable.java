// Stand-in for the drawer toggle's arrow drawable: hands on to AppCompat's DrawerArrowDrawable.
package widgets;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public final class ToggleDrawable extends DrawerArrowDrawable {
    public ToggleDrawable(Context context) {
        super(context);
    }
}
