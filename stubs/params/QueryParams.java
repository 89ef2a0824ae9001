// Stand-in for the billing library's QueryProductDetailsParams: the products a details query asks for.
package params;

import billing.Product;
import builders.ParamsBuilder;

import java.util.List;

public final class QueryParams {
    public final List<Product> productList;

    public QueryParams(ParamsBuilder builder) {
        this.productList = builder.productList;
    }
}
