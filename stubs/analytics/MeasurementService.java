// Stand-in for the measurement service (its log channels); dead CallbackAdapter code.
package analytics;

public class MeasurementService {

    public LogChannels logs() {
        return null;
    }
}
