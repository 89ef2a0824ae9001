// Stand-in for AppCompat's ToolbarActionBar: a Toolbar acting as the support action bar.
package compat;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;

public final class ToolbarBar extends ViewFinder {
    public final Toolbar toolbar;
    public final Object menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        this.menuCallback = windowCallback;
    }

    @Override
    public void release() {
        toolbar.setOnMenuItemClickListener(null);
    }
}
