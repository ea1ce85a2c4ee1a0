// Stand-in for Play Billing's QueryProductDetailsParams.Product (also named billing.BillingEntry): product id and type.
package purchases;

public class ProductDetails {
    private final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getId() {
        return productId;
    }
}
