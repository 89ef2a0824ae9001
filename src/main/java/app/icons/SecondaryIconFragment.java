/*
 * Shows a second scrolling grid of drawable icons, four per row, in the same way. onCreateView
 * inflates a layout that must contain a RecyclerView and wraps it in a FragmentListBinding. It
 * then builds a new list of 33 resource ids and attaches an IconAdapter for them with a
 * GridLayoutManager.
 */
package app.icons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import views.ViewFinder;
import adapters.IconAdapter;
import databinding.FragmentListBinding;

import com.rennerel.nail_artdesign.R;

public class SecondaryIconFragment extends Fragment {

    public FragmentListBinding binding;
    public ArrayList<Integer> iconIds;

    /**
     * The empty public constructor lets the framework re-create this fragment after a
     * configuration change or process restart.
     */
    public SecondaryIconFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the caller places the returned root
        // into the container.
        View root = inflater.inflate(R.layout.fragment_popular, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.popular_recycler, root);
        // A null result means the layout has no view with this id. The thrown message names that
        // resource so the failure can be traced.
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.popular_recycler));
            throw new NullPointerException(message);
        }
        binding = new FragmentListBinding((ConstraintLayout) root, recyclerView);
        // Drawable resource ids shown in the grid
        iconIds = new ArrayList<>();
        // Because this list is rebuilt on every onCreateView, it never carries ids from an earlier
        // view.
        iconIds.add(2131231366);
        iconIds.add(2131231367);
        iconIds.add(2131231368);
        iconIds.add(2131231369);
        iconIds.add(2131231371);
        iconIds.add(2131231372);
        iconIds.add(2131231373);
        iconIds.add(2131231348);
        iconIds.add(2131231359);
        iconIds.add(2131231370);
        iconIds.add(2131231377);
        iconIds.add(2131231378);
        iconIds.add(2131231379);
        iconIds.add(2131231380);
        iconIds.add(2131231381);
        iconIds.add(2131231382);
        iconIds.add(2131231349);
        iconIds.add(2131231350);
        iconIds.add(2131231351);
        iconIds.add(2131231352);
        iconIds.add(2131231353);
        iconIds.add(2131231355);
        iconIds.add(2131231357);
        iconIds.add(2131231358);
        iconIds.add(2131231360);
        iconIds.add(2131231361);
        iconIds.add(2131231362);
        iconIds.add(2131231363);
        iconIds.add(2131231364);
        iconIds.add(2131231365);
        iconIds.add(2131231374);
        iconIds.add(2131231375);
        iconIds.add(2131231376);

        IconAdapter adapter = new IconAdapter(iconIds, getContext());
        binding.recyclerView.setAdapter(adapter);
        // Four spans over 33 ids give 9 rows: 8 full rows and a final row with a single icon.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);

        return binding.root;
    }
}
