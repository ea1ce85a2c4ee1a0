// Stand-in for Crashlytics' core state (start time and controller); dead MultiDispatcher code.
package crash;

public class CrashCore {
    public long startTime;
    public CrashController controller;
}
