// Stand-in for FirebaseRemoteConfig.activate(): makes the last fetched values the active ones; the result is
// false when nothing was fetched (always, since there is no config server).
package remoteconfig;

import configfetch.DefaultsFactory;
import taskutils.ExecutorUtils;
import tasks.SuccessContinuation;
import tasks.TaskResult;

public class ConfigActivator implements SuccessContinuation {
    private final RemoteConfig remoteConfig;

    public ConfigActivator(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public TaskResult then(Object result) {
        DefaultsFactory fetched = remoteConfig.fetchHandler.fetchedCache.current();
        if (fetched == null || fetched == remoteConfig.activatedCache.current()) {
            return ExecutorUtils.forResult(Boolean.FALSE);
        }
        remoteConfig.activatedCache.put(fetched);
        return ExecutorUtils.forResult(Boolean.TRUE);
    }
}
