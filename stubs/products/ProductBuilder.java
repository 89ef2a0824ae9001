// Stand-in for the billing library's QueryProductDetailsParams.Product.Builder.
package products;

public final class ProductBuilder {
    public String productId;
    public String productType;
}
