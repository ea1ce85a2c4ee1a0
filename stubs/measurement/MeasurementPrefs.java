// Stand-in for the measurement SDK's session preferences; dead MultiDispatcher code.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    public AtomicBoolean startNewSession;
    public AtomicLong lastSessionTime;
    public AtomicLong sessionId;
    public AtomicReference<String> referrer;

    public boolean isSessionTimedOut(long timeMillis) {
        return false;
    }
}
