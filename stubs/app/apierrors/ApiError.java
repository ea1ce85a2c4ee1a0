// Stand-in for Play services' ApiException (status.code); dead CompositeHandler case.
package app.apierrors;

public class ApiError extends Exception {

    public final Status status = new Status();

    /** The failure status; code is its status code. */
    public static final class Status {
        public int code;
    }
}
