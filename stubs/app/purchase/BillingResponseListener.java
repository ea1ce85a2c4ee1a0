// Stand-in for a Play Billing result listener; implemented by CompositeHandler.
package app.purchase;

public interface BillingResponseListener {

    void onBillingResult(BillingResponse result);
}
