package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a grid fragment: its root and its list.
 */
public final class FragmentListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
