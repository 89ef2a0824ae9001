// Stand-in for AppCompat's delegate internals (AppCompatDelegateImpl's support action bar state) that MainActivity drives.
package compat;

import android.app.Activity;
import android.view.MenuInflater;

public final class CompatDelegate {
    public final Object host;
    public SupportActionBar actionBar;
    public MenuInflater cachedInflater;
    public CharSequence title;
    public final WindowCallback windowCallback = new WindowCallback();

    public CompatDelegate(Activity host) {
        this.host = host;
        this.title = host.getTitle();
    }

    // Makes sure the window's decor (and so the content) exists before a bar is installed.
    public void prepareWindow() {
        ((Activity) host).getWindow().getDecorView();
    }

    public void refreshMenu() {
        ((Activity) host).invalidateOptionsMenu();
    }

    // Routes the window's menu events to the installed bar.
    public static final class WindowCallback {
        public Object barCallback;
    }
}
