/*
 * Shows a scrolling four-column grid of drawable icons. onCreateView inflates the layout and finds
 * its RecyclerView, then wraps both in a CompactGridBinding. It fills iconIds with 41 resource ids
 * and gives that list to an IconAdapter arranged by a GridLayoutManager. Both fields are replaced
 * each time the view is created.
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

import databinding.CompactGridBinding;

import java.util.ArrayList;

import views.ViewFinder;
import adapters.IconAdapter;

import com.rennerel.nail_artdesign.R;

public class PrimaryIconFragment extends Fragment {

    public CompactGridBinding binding;
    public ArrayList<Integer> iconIds;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this empty
     * constructor must stay.
     */
    public PrimaryIconFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The root must be a ConstraintLayout, or the cast below fails.
        View root = inflater.inflate(R.layout.fragment_party, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.party_recycler, root);
        // If the recycler is missing, this fails at once with its resource name in the message,
        // instead of failing later on a null view.
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.party_recycler));
            throw new NullPointerException(message);
        }
        binding = new CompactGridBinding((ConstraintLayout) root, 28, recyclerView);
        // Drawable resource ids shown in the grid
        iconIds = new ArrayList<>();
        // A new list is built on each call, so creating the view again never appends duplicate
        // ids.
        iconIds.add(2131231341);
        iconIds.add(2131231342);
        iconIds.add(2131231336);
        iconIds.add(2131231337);
        iconIds.add(2131231339);
        iconIds.add(2131231340);
        iconIds.add(2131231305);
        iconIds.add(2131231316);
        iconIds.add(2131231327);
        iconIds.add(2131231338);
        iconIds.add(2131231343);
        iconIds.add(2131231344);
        iconIds.add(2131231345);
        iconIds.add(2131231346);
        iconIds.add(2131231347);
        iconIds.add(2131231306);
        iconIds.add(2131231307);
        iconIds.add(2131231308);
        iconIds.add(2131231309);
        iconIds.add(2131231310);
        iconIds.add(2131231311);
        iconIds.add(2131231312);
        iconIds.add(2131231313);
        iconIds.add(2131231315);
        iconIds.add(2131231317);
        iconIds.add(2131231318);
        iconIds.add(2131231319);
        iconIds.add(2131231320);
        iconIds.add(2131231321);
        iconIds.add(2131231322);
        iconIds.add(2131231323);
        iconIds.add(2131231324);
        iconIds.add(2131231325);
        iconIds.add(2131231326);
        iconIds.add(2131231328);
        iconIds.add(2131231329);
        iconIds.add(2131231330);
        iconIds.add(2131231332);
        iconIds.add(2131231333);
        iconIds.add(2131231334);
        iconIds.add(2131231335);

        IconAdapter adapter = new IconAdapter(iconIds, getContext());
        binding.child.setAdapter(adapter);
        // With 4 spans and 41 ids, the grid has 11 rows: 10 full rows and a last row holding one
        // icon.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.child.setLayoutManager(layoutManager);
        return binding.root;
    }
}
