// Stand-in for the billing library's service connection: once the Play Store's billing service binds, the client is ready.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.o_2;

public final class BillingServiceConnection implements ServiceConnection {
    private final BillingConnection connection;
    private final BillingConnection.SetupListener listener;

    public BillingServiceConnection(BillingConnection connection, BillingConnection.SetupListener listener) {
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        o_2.d("BillingClient", "Billing service connected.");
        connection.connectionState = 2;
        connection.productDetailsSupported = true;
        connection.logSuccess(BillingLogEntries.success(6));
        listener.onBillingSetupFinished(BillingResults.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        o_2.e("BillingClient", "Billing service disconnected.");
        // The billing library also tells the listener through onBillingServiceDisconnected, but
        // this stub only drops the state to disconnected.
        connection.connectionState = 0;
    }
}
