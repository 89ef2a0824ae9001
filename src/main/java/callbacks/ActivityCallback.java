/*
 * Logs the billing setup outcome under the MainActivity tag: the listener method hands the result
 * to a static method that does the logging, and the constructor keeps none of its arguments.
 */
package callbacks;

import android.util.Log;

import billing.BillingConnection;
import billingresult.BillingOutcome;
import com.rennerel.nail_artdesign.MainActivity;

/** The main screen's billing setup listener (kind 14): logs the setup result. */
public final class ActivityCallback implements BillingConnection.SetupListener {
    public ActivityCallback(MainActivity activity, int kind) {
    }

    @Override
    public void onBillingSetupFinished(BillingOutcome result) {
        onSetupFinished(result);
    }

    public static void onSetupFinished(BillingOutcome result) {
        Log.d("MainActivity", "Billing setup finished: " + result);
    }
}
