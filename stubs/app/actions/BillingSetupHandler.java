// Stand-in for a Play Billing setup listener (onSetupResult); dead CompositeHandler case.
package app.actions;

import app.purchase.BillingResponse;

public class BillingSetupHandler {

    public void onSetupResult(BillingResponse result) {
    }
}
