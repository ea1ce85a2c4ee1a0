// Stand-in for the IAP wrapper's BillingConnector around Play Billing (see w1.a_2: no purchase, purchases end unpaid).
package billing;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import w1.a_2;
import w1.f_2;

public class BillingConnector {
    public final List<String> productIds;
    public a_2 billingClient;
    public final Map<String, f_2> skuDetailsMap = new HashMap<>();

    public BillingConnector(Context context, List<String> productIds) {
        this.productIds = new ArrayList<>(productIds);
        this.billingClient = new a_2(this.productIds, this);
        billingClient.startConnection();
    }

    public boolean isSkuAvailable(String sku) {
        return billingClient != null && billingClient.a() && productIds.contains(sku);
    }

    public void log(String message) {
        Log.d("BillingConnector", message);
    }

    /** PurchasesUpdatedListener: the outcome of a purchase flow. */
    public void onPurchasesUpdated(int responseCode, String productId) {
        // Only logs the outcome, whereas Play Billing's PurchasesUpdatedListener receives a
        // BillingResult and a purchase list; no purchase is acknowledged or consumed here.
        if (responseCode == a_2.OK) {
            log("Purchase done: " + productId);
        } else {
            log("Purchase of " + productId + " not completed (response " + responseCode + ")");
        }
    }
}
