// Stand-in for the IAP wrapper's ProductDetailsResponseListener: caches the details and hands the product to the
// purchase callback (null when the store does not offer it).
package listeners;

import java.util.List;

import billing.BillingConnector;
import callbacks.PurchaseCallback;
import w1.f_2;

public class PurchaseListener {
    public final BillingConnector connector;
    public final PurchaseCallback callback;

    public PurchaseListener(BillingConnector connector, PurchaseCallback callback) {
        this.connector = connector;
        this.callback = callback;
    }

    public void onProductDetailsResponse(int responseCode, List<f_2> productDetailsList) {
        for (f_2 details : productDetailsList) {
            connector.skuDetailsMap.put(details.productId, details);
        }
        callback.onSkuDetails(productDetailsList.isEmpty() ? null : productDetailsList.get(0));
    }
}
