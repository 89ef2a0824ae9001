// Stand-in for the HTTP library's queue factory (minified S2, "new request queue"): real HTTP, no disk cache.
package S2;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.R3_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StorageFactory {
    private static final int TIMEOUT_MS = 10000;

    /** A new queue with its two dispatcher threads running; results come back on the main looper. */
    public static R3_2 create(Context context) {
        R3_2 queue = new R3_2();
        Handler main = new Handler(context.getMainLooper());
        // There is no disk cache: the cache dispatcher treats every request as a miss and hands it to the network queue.
        dispatch("cache-dispatcher", () -> queue.d.put(queue.c.take()));
        dispatch("network-dispatcher", () -> {
            R3_2.Request request = queue.d.take();
            main.post(perform(request));
        });
        return queue;
    }

    private interface Step {
        void run() throws InterruptedException;
    }

    private static void dispatch(String name, Step step) {
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    step.run();
                }
            } catch (InterruptedException e) {
                // interrupted: the dispatcher stops
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    /** Does the GET and returns the delivery to run on the main thread. */
    private static Runnable perform(R3_2.Request request) {
        try {
            String url = request.url();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " from " + url);
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
                String text = body.toString("UTF-8");
                return () -> request.deliver(text);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            return () -> request.deliverError(e);
        }
    }
}
