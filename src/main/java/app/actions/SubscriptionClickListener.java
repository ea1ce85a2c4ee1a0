/*
 * Handles clicks on the subscription screen, with behavior chosen by the integer action fixed at
 * construction. Actions 0 and 1 both leave for MainActivity. Any other value tries to buy the
 * "remove_ads" in-app item through the activity's iapConnector. The purchase path reads state that
 * must already be held: the connector's billingService, that BillingConnector's billingClient, and
 * its skuDetailsMap cache. Results reach a PurchaseCallback built for this activity, either
 * directly or through the billing client's b() call.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.N7;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;

import billing.BillingConnector;
import listeners.PurchaseListener;
import iap.IapConnector;
import kotlin.jvm.internal.Intrinsics;
import callbacks.PurchaseCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int action;
    public final SubscriptionActivity activity;

    public SubscriptionClickListener(SubscriptionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        switch (this.action) {
            case 0:
                // Starting MainActivity and then calling finish() removes this screen, so pressing
                // Back in MainActivity does not return to it.
                int backState = SubscriptionActivity.STATE;
                Objects.requireNonNull(subscriptionActivity, "this$0");
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainActivity.class));
                subscriptionActivity.finish();
                return;
            case 1:
                int skipState = SubscriptionActivity.STATE;
                Objects.requireNonNull(subscriptionActivity, "this$0");
                subscriptionActivity.startActivity(new Intent(subscriptionActivity, MainActivity.class));
                subscriptionActivity.finish();
                return;
            default:
                // Any action other than 0 or 1, for example 2, lands here and runs the purchase
                // flow.
                int buyState = SubscriptionActivity.STATE;
                Objects.requireNonNull(subscriptionActivity, "this$0");
                IapConnector iapConnector = subscriptionActivity.iapConnector;
                // A missing iapConnector is treated as an uninitialized property: the helper
                // throws, so the throw null after it is never reached.
                if (iapConnector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("iapConnector");
                    throw null;
                }
                BillingConnector billingConnector = (BillingConnector) iapConnector.billingService;
                if (billingConnector != null) {
                    // When the SKU is unavailable, the method only logs and returns, and
                    // purchaseCallback is never created or notified.
                    if (!billingConnector.isSkuAvailable("remove_ads")) {
                        billingConnector.log("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
                        return;
                    }
                    PurchaseCallback purchaseCallback = new PurchaseCallback(billingConnector, subscriptionActivity);
                    w1.a_2 billingClient = billingConnector.billingClient;
                    // Unlike the SKU check above, this failure still notifies the callback,
                    // passing null instead of details.
                    if (billingClient == null || !billingClient.a()) {
                        billingConnector.log("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)");
                        purchaseCallback.onSkuDetails(null);
                        return;
                    }
                    w1.f_2 skuDetails = (w1.f_2) billingConnector.skuDetailsMap.get("remove_ads");
                    // A cached entry in skuDetailsMap skips the query below and goes straight to
                    // the callback.
                    if (skuDetails != null) {
                        purchaseCallback.onSkuDetails(skuDetails);
                        return;
                    }
                    // One in-app product entry: the SKU itself
                    ArrayList arrayList = new ArrayList();
                    N7 productBuilder = new N7();
                    productBuilder.v = "remove_ads";
                    productBuilder.w = "inapp";
                    arrayList.add(productBuilder.a());
                    com.facebook.ads.MultiPurposeCallback adCallback = new com.facebook.ads.MultiPurposeCallback(22);
                    adCallback.r(arrayList);
                    w1.a_2 billingClient2 = billingConnector.billingClient;
                    if (billingClient2 != null) {
                        // PurchaseListener receives purchaseCallback, and this is the only way
                        // this branch passes the callback on.
                        billingClient2.b(new MultiDispatcher(adCallback), new PurchaseListener(billingConnector, purchaseCallback));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                        throw null;
                    }
                } else {
                    // A null billingService ends the click with this RuntimeException rather than
                    // a quiet return.
                    throw new RuntimeException("Call IapConnector to initialize billing service");
                }
        }
    }
}
