/*
 * Lets a request queue run one GET: url reads the address from the string resources, and deliver
 * parses the body as a JSON array of strings. Both outcomes first remove the request from the
 * queue's set of current requests, then call exactly one of the two listeners.
 */
package network;

import android.util.Log;

import com.google.android.gms.internal.ads.R3_2;
import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;
import com.rennerel.nail_artdesign.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * GET of the Mehndi tab's design list: a JSON array of image URLs at the address the app setting
 * R.string.mehndi_url names.
 */
public final class NetworkRequest implements R3_2.Request {
    public interface Listener {
        void onResponse(List<String> urls);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    public final Listener listener;
    public final ErrorListener errorListener;
    /**
     * Must be set before either delivery, since finish locks on its set.
     */
    public R3_2 requestQueue;
    public int sequence;
    public boolean shouldCache = true;

    public NetworkRequest(Listener listener, ErrorListener errorListener) {
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        Log.v("NetworkRequest", "#" + sequence + " " + marker);
    }

    @Override
    public String url() {
        return AppControllerNail.appContext.getString(R.string.mehndi_url);
    }

    @Override
    public void deliver(String body) {
        List<String> urls = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(body);
            // Example: ["u1","u2"] gives two URLs, and [] gives an empty list that still reaches
            // onResponse; a body that is not an array goes to deliverError, so no partial list is
            // passed on.
            for (int i = 0; i < array.length(); i++) {
                urls.add(array.getString(i));
            }
        } catch (JSONException e) {
            deliverError(e);
            return;
        }
        finish();
        listener.onResponse(urls);
    }

    @Override
    public void deliverError(Exception error) {
        finish();
        errorListener.onErrorResponse(error);
    }

    // Leaves the queue's set of current requests.
    private void finish() {
        synchronized (requestQueue.b) {
            requestQueue.b.remove(this);
        }
        addMarker("done");
    }
}
