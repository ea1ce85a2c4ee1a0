// Stand-in for an enum switch map: log-level ordinal to CallbackAdapter.logEvent's case (1 debug .. 4 verbose, 5 info); dead code.
package analytics;

public final class LogLevelSwitch {
    public static final int[] ordinalMap = {1, 2, 3, 4, 5};
}
