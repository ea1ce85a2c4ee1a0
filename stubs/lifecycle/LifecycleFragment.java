// Stand-in for the Play services SupportLifecycleFragmentImpl: a headless fragment per activity that keeps
// lifecycle callbacks (such as tasks.TaskOnStopCallback) by tag.
package lifecycle;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleFragment extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragment>> instances = new WeakHashMap<>();

    /** Set once the fragment is destroyed, so the activity's next lookup makes a new one. */
    public boolean removing;

    private final Map<String, Object> callbacks = new HashMap<>();

    public synchronized Object getCallback(Class cls, String tag) {
        return cls.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, Object callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removing = true;
    }
}
