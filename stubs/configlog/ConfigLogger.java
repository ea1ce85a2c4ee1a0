// Stand-in for the Firebase Remote Config continuations that drop a result (setDefaultsAsync kind 12, fetch kind 13):
// completes with null.
package configlog;

import taskutils.ExecutorUtils;
import tasks.SuccessContinuation;
import tasks.TaskResult;

public class ConfigLogger implements SuccessContinuation {
    public ConfigLogger(int kind) {
    }

    @Override
    public TaskResult then(Object result) {
        return ExecutorUtils.forResult(null);
    }
}
