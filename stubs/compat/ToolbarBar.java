// Stand-in for AppCompat's ToolbarActionBar: a Toolbar acting as the support action bar.
package compat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBar extends SupportActionBar {
    public final Toolbar toolbar;
    // The toolbar's menu items go to the activity as options items.
    public final Toolbar.OnMenuItemClickListener menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        this.menuCallback = item -> ((Activity) toolbar.getContext()).onOptionsItemSelected(item);
        toolbar.setOnMenuItemClickListener(menuCallback);
    }

    @Override
    public void release() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
