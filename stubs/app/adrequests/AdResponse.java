// Stand-in for an ads SDK internal response (type only); dead CompositeHandler case.
package app.adrequests;

public class AdResponse {
}
