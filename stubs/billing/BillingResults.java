// Stand-in for the billing library's fixed results, with the codes of BillingClient.BillingResponseCode.
package billing;

import status.BillingStatus;

public final class BillingResults {
    public static final BillingStatus OK = new BillingStatus(0, "");
    public static final BillingStatus ALREADY_CONNECTED = OK;
    public static final BillingStatus USER_CANCELED = new BillingStatus(1, "User canceled.");
    public static final BillingStatus CONNECTING = new BillingStatus(5, "Client is already in the process of connecting to billing service.");
    public static final BillingStatus CLIENT_CLOSED = new BillingStatus(5, "Client was already closed and can't be reused. Please create another instance.");
    public static final BillingStatus SERVICE_UNAVAILABLE = new BillingStatus(3, "Billing service unavailable on device.");
    public static final BillingStatus ERROR = new BillingStatus(6, "An internal error occurred.");
    public static final BillingStatus notReady = new BillingStatus(-1, "Service not connected.");
    public static final BillingStatus notSupported = new BillingStatus(-2, "Querying product details is not supported.");
    public static final BillingStatus TIMEOUT = new BillingStatus(-3, "Timeout communicating with service.");
}
