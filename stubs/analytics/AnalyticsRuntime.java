// Stand-in for the Firebase Analytics runtime (its clock); dead CallbackAdapter case CA-d.
package analytics;

public class AnalyticsRuntime {
    public Object clock;
}
