/*
 * Shows a four-column grid and sends one request through a shared network queue when its view is
 * created. onCreateView inflates the layout and binding, obtains the process-wide RequestManager
 * instance, creating it on first use with a queue built from the application context, stores that
 * queue and then calls enqueueRequest. enqueueRequest needs requestQueue set first, since it
 * dereferences it at once.
 */
package app.icons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.R3_2;

import java.util.ArrayList;

import views.ViewFinder;
import app.flags.ResponseHandler;
import network.RequestManager;
import databinding.FragmentListBinding;
import network.NetworkRequest;
import S2.StorageFactory;

import com.rennerel.nail_artdesign.R;

public class NetworkIconGridFragment extends Fragment {
    public FragmentListBinding binding;
    public ArrayList icons;
    /**
     * Copied from the shared RequestManager in onCreateView; enqueueRequest dereferences it, so
     * calling that method earlier would throw NullPointerException.
     */
    public R3_2 requestQueue;

    public final void enqueueRequest() {
        // The request pairs a RequestManager bound to this fragment with a ResponseHandler, and is
        // linked to the queue before being registered.
        NetworkRequest request = new NetworkRequest(new RequestManager(this, 24), new ResponseHandler(29));
        R3_2 queue = this.requestQueue;
        request.requestQueue = queue;
        // Registration in queue.b happens under a lock on that collection, so concurrent enqueues
        // do not interleave their adds.
        synchronized (queue.b) {
            queue.b.add(request);
        }
        // incrementAndGet gives each request a new sequence number, one above the last one issued
        // by this queue.
        request.sequence = queue.a.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.a();
        // Requests with shouldCache false go straight to d; cacheable ones go to c.
        if (!request.shouldCache) {
            queue.d.add(request);
        } else {
            queue.c.add(request);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mehndi, viewGroup, false);
        int viewId = R.id.mehndi_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(viewId, inflate);
        if (recyclerView != null) {
            this.binding = new FragmentListBinding((ConstraintLayout) inflate, recyclerView);
            this.icons = new ArrayList();
            Context context = getContext();
            RequestManager manager;
            // Lazily create the shared instance holding the request queue
            synchronized (RequestManager.class) {
                // Synchronizing on the class means only one instance is created even if two
                // fragments create views at the same time.
                if (RequestManager.instance == null) {
                    RequestManager created = new RequestManager(0, false);
                    // The application context is used so the long-lived queue does not keep this
                    // fragment's context alive.
                    created.queue = StorageFactory.create(context.getApplicationContext());
                    RequestManager.instance = created;
                }
                manager = RequestManager.instance;
            }
            this.requestQueue = manager.queue;
            enqueueRequest();
            RecyclerView recyclerView2 = this.binding.recyclerView;
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 4));
            return this.binding.root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
