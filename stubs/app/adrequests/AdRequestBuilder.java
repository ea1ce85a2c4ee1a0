// Stand-in for an ads SDK mediation request builder (buildRequest -> request with result); dead CompositeHandler case.
package app.adrequests;

import android.os.Bundle;

public class AdRequestBuilder {

    public Object source;

    public Request buildRequest(Object source, Object arg1, String format, Object arg3, Object arg4, Bundle extras) {
        return null;
    }

    /** The built request; result is its pending answer. */
    public static final class Request {
        public Result result;
    }

    /** A pending answer that is read with get(). */
    public static final class Result {
        public Object get() {
            return null;
        }
    }
}
