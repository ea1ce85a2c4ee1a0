// Stand-in for a billing purchases-response listener; dead CompositeHandler case.
package app.iap;

public class PurchasesCallback {

    public PurchasesCallback(BillingManager manager, int kind) {
    }
}
