// Stand-in for Crashlytics' blocking task await helper; dead MultiDispatcher code.
package crash;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object awaitResult(PendingTask task) throws Exception {
        return null;
    }
}
