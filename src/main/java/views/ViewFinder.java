package views;

import android.view.View;

/**
 * Looks up the views a binding needs below a root; also the base type of the support action bar, which is released
 * when another bar takes its place.
 */
public abstract class ViewFinder {
    public abstract void release();

    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }

    public static View findChildViewById(int id, View root) {
        return findChildView(id, root);
    }
}
