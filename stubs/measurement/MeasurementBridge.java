// Stand-in for the measurement SDK's client bridge (service and scheduler); dead MultiDispatcher code.
package measurement;

import android.os.Handler;

public class MeasurementBridge {
    public MeasurementService service;

    public Handler scheduler() {
        return null;
    }
}
