// Stand-in for the billing library's QueryProductDetailsParams.Builder (kind 4).
package builders;

import billing.Product;

import java.util.List;

public final class ParamsBuilder {
    public List<Product> productList;

    public ParamsBuilder(int kind) {
    }
}
