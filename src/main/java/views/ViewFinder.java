package views;

import android.view.View;

/**
 * Looks up the views a binding needs below a root.
 */
public final class ViewFinder {
    public static View findChildView(int id, View root) {
        return root.findViewById(id);
    }

    public static View findChildViewById(int id, View root) {
        return findChildView(id, root);
    }
}
