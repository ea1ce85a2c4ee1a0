// Stand-in for Play Billing's BillingResult (type only); dead MultiPurposeCallback code.
package billing;

public class Request {
}
