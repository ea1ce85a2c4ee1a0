// Stand-in for Play Billing's BillingResult (responseCode), the same thing MultiPurposeCallback calls billing.Request; dead CompositeHandler and TaskDispatcher cases.
package app.purchase;

import billing.Request;

public class BillingResponse extends Request {

    public int responseCode;

    @Override
    public String toString() {
        return "BillingResponse{responseCode=" + responseCode + "}";
    }
}
