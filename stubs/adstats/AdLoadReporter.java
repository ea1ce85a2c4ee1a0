// Stand-in for the Mobile Ads SDK's internal ad-load latency/error reporter (dead MultiDispatcher code).
package adstats;

public class AdLoadReporter {
    public Tracker tracker;

    public static class Tracker {
        public void reportLatency(int event, long elapsedMillis) {
        }

        public void reportError(int code, long elapsedMillis, Object first, Object second, String message) {
        }
    }
}
