/*
 * Builds a four-column grid of drawable images from a fixed list of 21 resource ids. onCreateView
 * inflates the layout, finds the recycler view, wraps both in a binding, fills the list and hands
 * it to an IconAdapter with a GridLayoutManager; it fails fast if the recycler view is absent.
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
import databinding.CompactGridBinding;
import gallery.IconAdapter;

import com.rennerel.nail_artdesign.R;

public class CompactIconGridFragment extends Fragment {
    /**
     * Set on each onCreateView call and null before the first one.
     */
    public CompactGridBinding binding;
    /**
     * Raw list of Integer resource ids; its order is the display order, and it is rebuilt on each
     * view creation.
     */
    public ArrayList icons;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        View inflate = layoutInflater.inflate(R.layout.fragment_bridal, viewGroup, false);
        int viewId = R.id.bridal_recycler;
        // Looks up the recycler by id inside the inflated tree; null means the layout lacks it and
        // leads to the exception at the end.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, inflate);
        if (recyclerView != null) {
            this.binding = new CompactGridBinding((ConstraintLayout) inflate, 27, recyclerView);
            // Drawable resource ids shown in the grid
            ArrayList arrayList = new ArrayList();
            this.icons = arrayList;
            arrayList.add(Integer.valueOf(2131230994));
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
            IconAdapter iconAdapter = new IconAdapter(this.icons, getContext());
            RecyclerView recyclerView2 = this.binding.child;
            recyclerView2.setAdapter(iconAdapter);
            // Four columns, so the 21 ids fill five full rows and put one item in a sixth.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            this.binding.child.setLayoutManager(gridLayoutManager);
            return this.binding.root;
        }
        // The message names the missing view by its resource name, resolved through the inflated
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
