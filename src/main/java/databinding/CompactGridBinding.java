/*
 * Holds final references, set once by the constructor, to a grid screen's root layout and its
 * RecyclerView, plus the int kind exactly as passed.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the Bridal and Party grid fragments.
 */
public final class CompactGridBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final RecyclerView child;

    public CompactGridBinding(ConstraintLayout root, int kind, RecyclerView child) {
        this.root = root;
        this.kind = kind;
        this.child = child;
    }
}
