// Stand-in for com.google.android.gms.tasks.TaskExecutors: an executor that posts to the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    public static final Executor MAIN = MAIN_THREAD;
}
