// Stand-in for AppCompat's ActionBar as the delegate holds it: a bar that is released when another takes its place.
package compat;

public abstract class SupportActionBar {
    public abstract void release();
}
