// Stand-in for the measurement SDK's event-logger interface; MultiDispatcher implements it (dead code).
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String eventName, Bundle params);
}
