// Stand-in for a Play services Task (com.google.android.gms.tasks.Task and its implementation): a result or an
// exception set once; queued listeners run on the executor each was given.
package tasks;

import common.ImmediateExecutor;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskResult {
    /** Listeners waiting for completion; flushIfComplete hands each one the finished task exactly once. */
    public final Queue<ExecutorCompletionHandler> listenerQueue = new ConcurrentLinkedQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            // There is no canceled state, so only completion with a null exception counts, whereas
            // Play services also requires that the task was not canceled.
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The failure comes wrapped in a plain RuntimeException, where Play services
                // throws a RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    /** Runs every queued listener once the task is complete; does nothing while it is pending. */
    public void flushIfComplete() {
        if (!isComplete()) {
            return;
        }
        ExecutorCompletionHandler handler;
        while ((handler = listenerQueue.poll()) != null) {
            handler.onComplete(this);
        }
    }

    public TaskResult addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        listenerQueue.add(new ExecutorCompletionHandler(executor, listener));
        flushIfComplete();
        return this;
    }

    /** Runs the continuation on the executor whatever the outcome; the returned task follows the one it returns. */
    public TaskResult continueWithTask(Executor executor, final Continuation continuation) {
        final TaskResult next = new TaskResult();
        addOnCompleteListener(executor, task -> {
            try {
                follow(continuation.then(task), next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Runs the continuation on the executor only on success; a failure passes on to the returned task. */
    public TaskResult onSuccessTask(Executor executor, final SuccessContinuation continuation) {
        final TaskResult next = new TaskResult();
        addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                follow(continuation.then(task.getResult()), next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** addOnSuccessListener(Executor, OnSuccessListener): the listener gets the result on success only. */
    public TaskResult subscribe(Executor executor, final SuccessListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    /** onSuccessTask(SuccessContinuation): the continuation runs on the main thread. */
    public TaskResult thenTask(SuccessContinuation continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    /** addOnCompleteListener(OnCompleteListener): the listener runs on the main thread. */
    public TaskResult whenComplete(OnCompleteListener listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    private static void follow(TaskResult source, final TaskResult target) {
        if (source == null) {
            target.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.addOnCompleteListener(ImmediateExecutor.INSTANCE, task -> {
            if (task.isSuccessful()) {
                target.setResult(task.getResult());
            } else {
                target.setException(task.getException());
            }
        });
    }
}
