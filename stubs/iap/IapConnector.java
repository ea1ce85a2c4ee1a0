// Stand-in for the IAP wrapper library's IapConnector: builds the billing service for the app's in-app products.
package iap;

import android.content.Context;

import java.util.List;

import billing.BillingConnector;

public class IapConnector {
    public Object billingService;

    public IapConnector(Context context, List<String> productIds) {
        this.billingService = new BillingConnector(context, productIds);
    }
}
