// Stand-in for an in-app billing helper (purchase listener); dead CompositeHandler and TaskDispatcher cases.
package app.iap;

import android.util.Log;

import app.purchase.BillingResponse;

import java.util.List;

public class BillingManager {

    public Object client;

    public void log(String message) {
        Log.d("BillingManager", message);
    }

    /** The stand-in billing holds no purchase: nothing is queried and the callback gets nothing. */
    public static void queryPurchases(BillingManager manager, Object client, String productType, PurchasesCallback callback) {
    }

    public void onPurchasesUpdated(BillingResponse result, List purchases) {
    }
}
