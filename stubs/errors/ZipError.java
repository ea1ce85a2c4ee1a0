// Bridge: zip4j 1.3.3's ZipException under another name; dead CallbackAdapter code.
package errors;

import net.lingala.zip4j.exception.ZipException;

public class ZipError extends ZipException {

    public ZipError(String message) {
        super(message);
    }

    public ZipError(Exception cause) {
        super(cause);
    }
}
