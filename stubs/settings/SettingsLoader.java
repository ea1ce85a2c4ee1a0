// Stand-in for Crashlytics' settings controller (its parts, all null here) and an HTTP response callback MultiPurposeCallback implements; dead code.
package settings;

import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

public interface SettingsLoader {
    Object spiCall = null;
    Object request = null;
    Object parser = null;
    Object cache = null;
    Object context = null;
    Object currentSettings = null;
    Object pendingSource = null;

    static void logSettings(String message, JSONObject json) {
        Log.d("FirebaseCrashlytics", message + json);
    }

    void e(String url, int status, IOException error, byte[] body, Map headers);
}
