// Stand-in for the HTTP library's request queue (minified R3_2); S2.StorageFactory starts its dispatchers.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class R3_2 {
    /** What the dispatchers need of a queued request. */
    public interface Request {
        /** Read on a dispatcher thread. */
        String url();

        /** Called on the main thread with the response body. */
        void deliver(String body);

        /** Called on the main thread when the request failed. */
        void deliverError(Exception error);
    }

    public final AtomicInteger a = new AtomicInteger();
    /** Requests queued and not yet finished. */
    public final Set<Request> b = new HashSet<>();
    public final BlockingQueue<Request> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<Request> d = new LinkedBlockingQueue<>();

    /** The "request queued" event (no event listeners here; it is logged). */
    public void a() {
        synchronized (b) {
            Log.v("R3_2", "request queued, in flight: " + b.size());
        }
    }
}
