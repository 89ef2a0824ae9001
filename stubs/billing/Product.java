// Stand-in for the billing library's QueryProductDetailsParams.Product; the stand-in store answers a query with these as the details.
package billing;

import products.ProductBuilder;

public final class Product {
    public final String productId;
    public final String productType;

    public Product(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
