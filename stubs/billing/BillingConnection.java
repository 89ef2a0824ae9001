// Stand-in for the billing library's BillingClient: ready only once the Play Store's billing service binds (none here
// unless a test installs one); a purchase flow always ends unpaid.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.o_2;

import billingresult.BillingOutcome;
import params.BillingConfig;
import status.BillingStatus;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingConnection {
    public interface SetupListener {
        void onBillingSetupFinished(BillingOutcome result);
    }

    public interface PurchasesListener {
        void onPurchasesUpdated(BillingOutcome result, List<String> purchasedProductIds);
    }

    public interface DetailsListener {
        void onProductDetailsResponse(BillingStatus result, List<Product> details);
    }

    public final Context context;
    public final String libraryVersion = "7.0.0";
    // Runs the store requests, one at a time, off the main thread.
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesListener purchasesListener;
    // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    public boolean productDetailsSupported;

    public BillingConnection(BillingConfig config, Context context, PurchasesListener purchasesListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public void logSuccess(String entry) {
        log(entry);
    }

    public void logFailure(String entry) {
        log(entry);
    }

    public void log(String entry) {
        o_2.d("BillingLogger", entry);
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingStatus currentResult() {
        return isReady() ? BillingResults.ERROR : BillingResults.notReady;
    }

    // Null when the executor refuses the task; otherwise onTimeout runs on timeoutHandler if the task outlasts 95% of timeout.
    public Future<?> executeAsync(Callable<?> task, long timeout, Runnable onTimeout, Handler timeoutHandler) {
        try {
            Future<?> future = executor.submit(task);
            timeoutHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    o_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, (long) (timeout * 0.95));
            return future;
        } catch (RuntimeException e) {
            o_2.e("BillingClient", "Async task throws exception " + e);
            return null;
        }
    }

    // No store screen to pay on here: the flow ends as if the user cancelled, and nothing is bought.
    public void launchPurchaseFlow(Product product) {
        o_2.d("BillingClient", "Purchase flow for " + product.productId + ": not purchased.");
        answerPurchases(BillingResults.USER_CANCELED, null);
    }

    // Test hook: the only way a purchase reaches the purchases listener.
    public void deliverPurchaseForTest(String productId) {
        answerPurchases(BillingResults.OK, List.of(productId));
    }

    private void answerPurchases(BillingOutcome result, List<String> purchasedProductIds) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(result, purchasedProductIds));
    }
}
