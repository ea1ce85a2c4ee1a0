// Stand-in for Play Billing's internal log-event builder; dead TaskDispatcher case.
package app.billing;

import app.purchase.BillingResponse;

public final class BillingLogs {

    public static Object failure(int reason, int operation, BillingResponse result) {
        return null;
    }
}
