// Stand-in for the IAP wrapper's buy step: launches the purchase flow for the product, or ends when it was not found.
package callbacks;

import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;

import billing.BillingConnector;
import w1.f_2;

public class PurchaseCallback {
    public final BillingConnector connector;
    public final SubscriptionActivity activity;

    public PurchaseCallback(BillingConnector connector, SubscriptionActivity activity) {
        this.connector = connector;
        this.activity = activity;
    }

    public void onSkuDetails(f_2 productDetails) {
        if (productDetails == null) {
            connector.log("buy. product details not found: purchase not started");
            Toast.makeText(activity, "Product not available", Toast.LENGTH_SHORT).show();
            return;
        }
        connector.billingClient.launchBillingFlow(activity, productDetails);
    }
}
