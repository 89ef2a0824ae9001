package app.welbedex.ui;

import android.widget.Toast;

import billing.BillingConnection;
import billing.Product;
import com.rennerel.nail_artdesign.MainActivity;
import status.BillingStatus;

import java.util.List;

/** Answer to the premium product query: opens the purchase flow, or tells the user the product can't be had. */
public final class ProductDetailsListener implements BillingConnection.DetailsListener {
    private final MainActivity activity;

    public ProductDetailsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProductDetailsResponse(BillingStatus result, List<Product> details) {
        if (result.isOk() && !details.isEmpty()) {
            activity.billingClient.launchPurchaseFlow(details.get(0));
        } else {
            Toast.makeText(activity, "This product is not available right now", Toast.LENGTH_SHORT).show();
        }
    }
}
