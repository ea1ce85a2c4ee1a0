// Stand-in for the Firebase Remote Config fetch: there is no config server, so a fetch brings nothing new and
// the fetched cache stays as it was.
package configfetch;

import android.util.Log;

import java.util.Map;

import taskutils.ExecutorUtils;
import tasks.Continuation;
import tasks.TaskResult;

public class RemoteConfigFetchCall implements Continuation {
    private final long minimumFetchInterval;
    private final Map<String, String> headers;

    public RemoteConfigFetchCall(RemoteConfigImpl fetchHandler, long minimumFetchInterval, Map<String, String> headers) {
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public TaskResult then(TaskResult fetchedTask) {
        Log.d("FirebaseRemoteConfig", "Fetch (" + headers.get("X-Firebase-RC-Fetch-Type") + ", minimum interval "
                + minimumFetchInterval + " s): no config server, nothing fetched");
        return ExecutorUtils.forResult(null);
    }
}
