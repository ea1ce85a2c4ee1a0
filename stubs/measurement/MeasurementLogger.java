// Stand-in for the measurement SDK's logger and its channels; dead MultiDispatcher code.
package measurement;

public class MeasurementLogger {
    public Channel error;
    public Channel verbose;

    public boolean isLoggable(int level) {
        return false;
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logWithArg(Object arg, String message) {
        }
    }
}
