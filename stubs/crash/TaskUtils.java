// Stand-in for Crashlytics' blocking task await helper; dead MultiDispatcher case MD-h.
package crash;

import tasks.PendingTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object awaitResult(PendingTask task) throws Exception {
        return null;
    }
}
