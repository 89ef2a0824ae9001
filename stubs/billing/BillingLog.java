// Stand-in for the billing library's log entries under a second name (see BillingLogEntries.failure).
package billing;

import billingresult.BillingOutcome;

public final class BillingLog {
    public static String create(int reason, int operation, BillingOutcome result) {
        return BillingLogEntries.failure(reason, operation, result);
    }
}
