// Stand-in for the UMP FormError: an error code and message.
package app.consent.error;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
