// Stand-in for the billing library's BillingResult under its second name (see billingresult.BillingOutcome).
package status;

import billingresult.BillingOutcome;

public final class BillingStatus extends BillingOutcome {
    public BillingStatus(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
