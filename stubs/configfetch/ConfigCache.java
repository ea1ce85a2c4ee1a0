// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container (in memory).
package configfetch;

import taskutils.ExecutorUtils;
import tasks.TaskResult;

public class ConfigCache {
    private DefaultsFactory container;

    public synchronized TaskResult put(DefaultsFactory container) {
        this.container = container;
        return ExecutorUtils.forResult(container);
    }

    public synchronized TaskResult get() {
        return ExecutorUtils.forResult(container);
    }

    public synchronized DefaultsFactory current() {
        return container;
    }
}
