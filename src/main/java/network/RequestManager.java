package network;

import com.google.android.gms.internal.ads.R3_2;

import java.util.List;

import app.icons.NetworkIconGridFragment;
import gallery.IconAdapter;

/**
 * Two roles: the request-queue singleton ({@link #instance} holding {@link #queue}) and,
 * built as (fragment, 24), the listener that shows the network tab's image URLs.
 */
public final class RequestManager implements NetworkRequest.Listener {
    public static RequestManager instance;
    public R3_2 queue;
    public final NetworkIconGridFragment fragment;

    // The singleton; the int and boolean only tell this constructor apart.
    public RequestManager(int kind, boolean flag) {
        this.fragment = null;
    }

    public RequestManager(NetworkIconGridFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(List<String> urls) {
        // A fragment detached meanwhile has no grid to fill.
        if (!fragment.isAdded()) {
            return;
        }
        // A second answer (the view made again meanwhile) replaces the list rather than doubling it.
        fragment.icons.clear();
        fragment.icons.addAll(urls);
        fragment.binding.recyclerView.setAdapter(new IconAdapter(fragment.icons, fragment.getContext()));
    }
}
