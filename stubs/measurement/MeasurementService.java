// Stand-in for the measurement SDK's service (clock, app id, logger, engagement); dead MultiDispatcher code.
package measurement;

public class MeasurementService {
    public Object clock;
    public String appId;
    public MeasurementLogger logger;

    public static void ensureInitialized(MeasurementLogger logger) {
    }

    public Engagement engagement() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public static class Engagement {
        public void reset() {
        }
    }
}
