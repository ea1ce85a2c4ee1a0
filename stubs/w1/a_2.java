// Stand-in for Play Billing's BillingClient (R8 name w1.a_2). There is no Play Store: the store offers the in-app
// products the app lists, holds no purchase, and every purchase flow ends unpaid.
package w1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.actions.MultiDispatcher;
import billing.BillingConnector;
import listeners.PurchaseListener;

public class a_2 {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_ALREADY_OWNED = 7;

    private final Context context;
    private final Collection<String> products;
    private final BillingConnector purchasesListener;
    private boolean ready;

    public a_2(Context context, Collection<String> products, BillingConnector purchasesListener) {
        this.context = context;
        this.products = products;
        this.purchasesListener = purchasesListener;
    }

    public static boolean isPurchased(Context context, String productId) {
        return store(context).getStringSet("purchases", new HashSet<>()).contains(productId);
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("billing_store", Context.MODE_PRIVATE);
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
        int responseCode = isPurchased(context, productDetails.productId) ? ITEM_ALREADY_OWNED : BILLING_UNAVAILABLE;
        if (responseCode == BILLING_UNAVAILABLE) {
            Toast.makeText(activity, "Google Play billing is not available: purchase not completed", Toast.LENGTH_SHORT).show();
        }
        purchasesListener.onPurchasesUpdated(responseCode, productDetails.productId);
        return responseCode;
    }
}
