// Stand-in for the ads SDK error logger (writes to Logcat); dead ArchiveLoadTask default case.
package app.logging;

import android.util.Log;

public final class Logger {

    public static void error(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
