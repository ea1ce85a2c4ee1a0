// Bridge: Lottie's Logger.warning; used by the dead HttpErrorReader.
package app.logging;

import com.airbnb.lottie.utils.Logger;

public final class WarningLogger {

    public static void warn(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
