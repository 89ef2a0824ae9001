// Stand-in for the billing library's log entries: one line per operation result.
package billing;

import billingresult.BillingOutcome;

public final class BillingLogEntries {
    public static String success(int operation) {
        return "operation " + operation + " succeeded";
    }

    public static String failure(int reason, int operation, BillingOutcome result) {
        return "operation " + operation + " failed, reason " + reason + ": " + result;
    }
}
