// Stand-in for the Firebase Analytics runtime (its clock); dead CallbackAdapter code.
package analytics;

public class AnalyticsRuntime {
    public Object clock;
}
