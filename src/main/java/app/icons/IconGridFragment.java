/*
 * Shows 92 drawable images in a four-column grid, in the order they are added to a list.
 * onCreateView inflates the layout, finds its recycler view, wraps the root and recycler in a
 * FragmentListBinding, then fills the list and gives it to an IconAdapter together with a
 * GridLayoutManager. The binding and the list are replaced on every view creation. If the layout
 * lacks the recycler view, the method throws instead of returning a view.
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
import gallery.IconAdapter;
import databinding.FragmentListBinding;

import com.rennerel.nail_artdesign.R;

public class IconGridFragment extends Fragment {
    /**
     * Holds the root and recycler from the latest onCreateView; it is null until that has run, so
     * code reading it earlier would fail.
     */
    public FragmentListBinding binding;
    /**
     * Integer drawable ids in display order, rebuilt from scratch each time the view is created,
     * so entries added from outside do not survive a view recreation.
     */
    public ArrayList icons;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // Only defers to the superclass; all setup happens in onCreateView, so the fields are
        // filled only once a view has been made.
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the parent here, since the fragment framework adds the returned view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_all, viewGroup, false);
        int viewId = R.id.all_recycler;
        // Searches the inflated tree for the recycler; a null result skips to the exception below
        // rather than returning a half-built view.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, inflate);
        if (recyclerView != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // would throw ClassCastException.
            this.binding = new FragmentListBinding((ConstraintLayout) inflate, recyclerView);
            // Drawable resource ids shown in the grid
            ArrayList arrayList = new ArrayList();
            this.icons = arrayList;
            // The first three ids are not in CompactIconGridFragment's list, and the 21 that
            // follow repeat that fragment's entire list in the same order.
            arrayList.add(Integer.valueOf(2131231342));
            this.icons.add(Integer.valueOf(2131231334));
            this.icons.add(Integer.valueOf(2131231333));
            this.icons.add(Integer.valueOf(2131230994));
            this.icons.add(Integer.valueOf(2131231011));
            this.icons.add(Integer.valueOf(2131231012));
            this.icons.add(Integer.valueOf(2131231013));
            this.icons.add(Integer.valueOf(2131231014));
            this.icons.add(Integer.valueOf(2131231015));
            this.icons.add(Integer.valueOf(2131231016));
            this.icons.add(Integer.valueOf(2131231017));
            this.icons.add(Integer.valueOf(2131230995));
            this.icons.add(Integer.valueOf(2131230996));
            this.icons.add(Integer.valueOf(2131230997));
            this.icons.add(Integer.valueOf(2131230998));
            this.icons.add(Integer.valueOf(2131230999));
            this.icons.add(Integer.valueOf(2131231000));
            this.icons.add(Integer.valueOf(2131231001));
            this.icons.add(Integer.valueOf(2131231003));
            this.icons.add(Integer.valueOf(2131231004));
            this.icons.add(Integer.valueOf(2131231006));
            this.icons.add(Integer.valueOf(2131231007));
            this.icons.add(Integer.valueOf(2131231008));
            this.icons.add(Integer.valueOf(2131231010));
            // Each id from here on is absent from the compact list; the order is not sorted, so
            // moving a line moves its image within the grid.
            this.icons.add(Integer.valueOf(2131231348));
            this.icons.add(Integer.valueOf(2131231359));
            this.icons.add(Integer.valueOf(2131231370));
            this.icons.add(Integer.valueOf(2131231377));
            this.icons.add(Integer.valueOf(2131231378));
            this.icons.add(Integer.valueOf(2131231379));
            this.icons.add(Integer.valueOf(2131231380));
            this.icons.add(Integer.valueOf(2131231381));
            this.icons.add(Integer.valueOf(2131231382));
            this.icons.add(Integer.valueOf(2131231349));
            this.icons.add(Integer.valueOf(2131231350));
            this.icons.add(Integer.valueOf(2131231351));
            this.icons.add(Integer.valueOf(2131231353));
            this.icons.add(Integer.valueOf(2131231355));
            this.icons.add(Integer.valueOf(2131231357));
            this.icons.add(Integer.valueOf(2131231358));
            this.icons.add(Integer.valueOf(2131231360));
            this.icons.add(Integer.valueOf(2131231361));
            this.icons.add(Integer.valueOf(2131231362));
            this.icons.add(Integer.valueOf(2131231363));
            this.icons.add(Integer.valueOf(2131231364));
            this.icons.add(Integer.valueOf(2131231365));
            this.icons.add(Integer.valueOf(2131231366));
            this.icons.add(Integer.valueOf(2131231367));
            this.icons.add(Integer.valueOf(2131231368));
            this.icons.add(Integer.valueOf(2131231369));
            this.icons.add(Integer.valueOf(2131231371));
            this.icons.add(Integer.valueOf(2131231372));
            this.icons.add(Integer.valueOf(2131231373));
            this.icons.add(Integer.valueOf(2131231374));
            this.icons.add(Integer.valueOf(2131231375));
            this.icons.add(Integer.valueOf(2131231376));
            this.icons.add(Integer.valueOf(2131231305));
            this.icons.add(Integer.valueOf(2131231316));
            this.icons.add(Integer.valueOf(2131231327));
            this.icons.add(Integer.valueOf(2131231338));
            this.icons.add(Integer.valueOf(2131231343));
            this.icons.add(Integer.valueOf(2131231345));
            this.icons.add(Integer.valueOf(2131231346));
            this.icons.add(Integer.valueOf(2131231347));
            this.icons.add(Integer.valueOf(2131231306));
            this.icons.add(Integer.valueOf(2131231307));
            this.icons.add(Integer.valueOf(2131231308));
            this.icons.add(Integer.valueOf(2131231309));
            this.icons.add(Integer.valueOf(2131231310));
            this.icons.add(Integer.valueOf(2131231311));
            this.icons.add(Integer.valueOf(2131231312));
            this.icons.add(Integer.valueOf(2131231313));
            this.icons.add(Integer.valueOf(2131231315));
            this.icons.add(Integer.valueOf(2131231317));
            this.icons.add(Integer.valueOf(2131231319));
            this.icons.add(Integer.valueOf(2131231320));
            this.icons.add(Integer.valueOf(2131231321));
            this.icons.add(Integer.valueOf(2131231322));
            this.icons.add(Integer.valueOf(2131231323));
            this.icons.add(Integer.valueOf(2131231324));
            this.icons.add(Integer.valueOf(2131231325));
            this.icons.add(Integer.valueOf(2131231326));
            this.icons.add(Integer.valueOf(2131231328));
            this.icons.add(Integer.valueOf(2131231329));
            this.icons.add(Integer.valueOf(2131231330));
            this.icons.add(Integer.valueOf(2131231332));
            this.icons.add(Integer.valueOf(2131231335));
            this.icons.add(Integer.valueOf(2131231336));
            this.icons.add(Integer.valueOf(2131231337));
            this.icons.add(Integer.valueOf(2131231339));
            this.icons.add(Integer.valueOf(2131231340));
            this.icons.add(Integer.valueOf(2131231341));
            // The adapter is built only after every entry is in place, together with the
            // fragment's context.
            IconAdapter iconAdapter = new IconAdapter(this.icons, getContext());
            RecyclerView recyclerView2 = this.binding.recyclerView;
            recyclerView2.setAdapter(iconAdapter);
            // Four columns: 92 ids fill exactly 23 rows with no partial last row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            this.binding.recyclerView.setLayoutManager(gridLayoutManager);
            // Returns the binding's root, which is the view inflated above.
            return this.binding.root;
        }
        // Resolves the id to its resource name for the message, so the failure names the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
