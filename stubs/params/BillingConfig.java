// Stand-in for the billing library's client params (kind 4); the stand-in client reads nothing from them.
package params;

public final class BillingConfig {
    public BillingConfig(int kind) {
    }
}
