// Stand-in for the Play services Tasks lifecycle callback: listeners tied to an activity are cancelled when its
// lifecycle fragment stops.
package tasks;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleFragment;

public class TaskOnStopCallback implements DefaultLifecycleObserver {
    private final List<WeakReference<ExecutorCompletionHandler>> handlers = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
        fragment.getLifecycle().addObserver(this);
    }

    public void add(ExecutorCompletionHandler handler) {
        synchronized (handlers) {
            handlers.add(new WeakReference<>(handler));
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        synchronized (handlers) {
            for (WeakReference<ExecutorCompletionHandler> reference : handlers) {
                ExecutorCompletionHandler handler = reference.get();
                if (handler != null) {
                    handler.cancel();
                }
            }
            handlers.clear();
        }
    }
}
