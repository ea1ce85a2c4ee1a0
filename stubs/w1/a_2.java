// Stand-in for Play Billing's BillingClient (R8 name w1.a_2). There is no Play Store: the store offers the in-app
// products the app lists, holds no purchase, and every purchase flow ends unpaid.
package w1;

import android.app.Activity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.actions.MultiDispatcher;
import billing.BillingConnector;
import listeners.PurchaseListener;

public class a_2 {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    private final Collection<String> products;
    private final BillingConnector purchasesListener;
    private boolean ready;

    public a_2(Collection<String> products, BillingConnector purchasesListener) {
        this.products = products;
        this.purchasesListener = purchasesListener;
    }

    public void startConnection() {
        ready = true;
    }

    /** isReady() */
    public boolean a() {
        return ready;
    }

    /** queryProductDetailsAsync(params, listener): the params' product (their first entry), if the store offers it. */
    public void b(MultiDispatcher params, PurchaseListener listener) {
        List<f_2> found = new ArrayList<>();
        String productId = params.getFirstEntryId();
        if (products.contains(productId)) {
            found.add(new f_2(productId, "inapp"));
        }
        listener.onProductDetailsResponse(OK, found);
    }

    /** launchBillingFlow(activity, params): no payment can be made here, so the purchase ends unpaid. */
    public int launchBillingFlow(Activity activity, f_2 productDetails) {
        Toast.makeText(activity, "Google Play billing is not available: purchase not completed", Toast.LENGTH_SHORT).show();
        purchasesListener.onPurchasesUpdated(BILLING_UNAVAILABLE, productDetails.productId);
        return BILLING_UNAVAILABLE;
    }
}
