// Stand-in for the billing library's BillingResult (status.BillingStatus is the same thing): response code and debug message.
package billingresult;

public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public final boolean isOk() {
        return responseCode == 0;
    }

    @Override
    public String toString() {
        return "response " + responseCode + " (" + debugMessage + ")";
    }
}
