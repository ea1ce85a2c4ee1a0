// Stand-in for the measurement event recorder; dead CallbackAdapter code.
package analytics;

import android.os.Bundle;

public class EventRecorder {
    public Object host;

    public void recordEvent(String origin, String name, Bundle params, boolean first, boolean second, long timestamp) {
    }
}
