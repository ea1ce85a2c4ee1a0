// Stand-in for Play Billing's result constants (ERROR_RESULT); dead TaskDispatcher case.
package app.billing;

import app.purchase.BillingResponse;

public final class BillingResults {

    /** Response code 6 is Play Billing's ERROR. */
    public static final BillingResponse ERROR_RESULT = new BillingResponse();

    static {
        ERROR_RESULT.responseCode = 6;
    }
}
