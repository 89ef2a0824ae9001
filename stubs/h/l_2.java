// Stand-in for AppCompat's activity base (minified h.l_2): an AppCompatActivity that hands out a CompatDelegate through
// which MainActivity installs its Toolbar as the action bar.
package h;

import androidx.appcompat.app.AppCompatActivity;

import compat.CompatDelegate;

public abstract class l_2 extends AppCompatActivity {
    private CompatDelegate compatDelegate;

    public Object getCompatDelegate() {
        if (compatDelegate == null) {
            compatDelegate = new CompatDelegate(this);
        }
        return compatDelegate;
    }
}
