// Stand-in for Crashlytics' crash controller and its background worker; dead MultiDispatcher code.
package crash;

import tasks.PendingTask;

public class CrashController {
    public Worker worker;

    public static class Worker {
        public void submit(WriteLogTask task) {
        }

        public PendingTask submitTask(UncaughtExceptionTask task) {
            return null;
        }
    }
}
