// Stand-in for com.google.android.gms.tasks.Tasks: call(Executor, Callable) and forResult(Object).
package taskutils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskResult;

public class ExecutorUtils {
    public static TaskResult call(Executor executor, final Callable callable) {
        final TaskResult task = new TaskResult();
        executor.execute(() -> {
            // An Error leaves the task pending, where Tasks.call fails the task with a wrapping
            // RuntimeException.
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskResult forResult(Object result) {
        TaskResult task = new TaskResult();
        task.setResult(result);
        return task;
    }
}
