// Stand-in for Crashlytics' write-log-line task; dead MultiDispatcher code.
package crash;

public class WriteLogTask {
    public final CrashController controller;
    public final long elapsedMillis;
    public final String message;

    public WriteLogTask(CrashController controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }
}
