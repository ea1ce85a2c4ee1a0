// Stand-in for the Play services Tasks completion-listener holder: runs an OnCompleteListener on its executor
// when the task completes, unless it was cancelled first (TaskOnStopCallback cancels it when the activity stops).
package tasks;

import java.util.concurrent.Executor;

public class ExecutorCompletionHandler {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener listener;

    public ExecutorCompletionHandler(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onComplete(final TaskResult task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (lock) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }

    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
