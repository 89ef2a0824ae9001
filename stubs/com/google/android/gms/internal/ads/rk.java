// Stand-in for the billing library's details-query timeout (merged into ads.rk, kind 25): no details, SERVICE_TIMEOUT.
package com.google.android.gms.internal.ads;

import billing.BillingConnection;
import billing.BillingResults;

import java.util.ArrayList;

public final class rk implements Runnable {
    private final BillingConnection.DetailsListener listener;

    public rk(BillingConnection connection, int kind, BillingConnection.DetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(BillingResults.TIMEOUT, new ArrayList<>());
    }
}
