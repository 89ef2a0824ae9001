// Stand-in for AppCompat's WindowDecorActionBar (the bar a theme with an action bar supplies); the NoActionBar theme
// never creates one.
package compat;

import views.ViewFinder;

public final class DecorActionBar extends ViewFinder {
    @Override
    public void release() {
    }
}
