// Stand-in for Play Billing's ProductDetails (R8 name w1.f_2): a product the stand-in store offers.
package w1;

public class f_2 {
    public final String productId;
    public final String productType;

    public f_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
