// Stand-in for the measurement SDK's session controller; dead MultiDispatcher code.
package measurement;

import android.os.Bundle;

public class SessionController {
    public Object host;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public MeasurementPrefs prefs() {
        return null;
    }

    public MeasurementLogger log() {
        return null;
    }

    public Events events() {
        return null;
    }

    public static class Events {
        public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        }

        public void logEvent(long timeMillis, Bundle params, String origin, String name) {
        }
    }
}
