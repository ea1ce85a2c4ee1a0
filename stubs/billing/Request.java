// Stand-in for Play Billing's BillingResult (type only); dead a_2 case A2-h.
package billing;

public class Request {
}
