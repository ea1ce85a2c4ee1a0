// Stand-in for billing-ktx's result pair (billing result, list); dead MultiPurposeCallback code.
package purchases;

import java.util.List;

import billing.Request;

public class ListenerRequest {

    public ListenerRequest(Request result, List list) {
    }
}
