// Stand-in for AppCompat's WindowDecorActionBar (the bar a theme with an action bar supplies); the NoActionBar theme
// never creates one.
package compat;

public final class DecorActionBar extends SupportActionBar {
    @Override
    public void release() {
    }
}
