// Stand-in for the Play In-App Update AppUpdateManager: there is no Play Store here, so it never finds an update.
package subscriptions;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import taskutils.ExecutorUtils;
import tasks.TaskResult;

public class SubscriptionSource {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    /** AppUpdateInfo: the availability of an update. */
    public static class UpdateInfo {
        public final int updateAvailability;

        public UpdateInfo(int updateAvailability) {
            this.updateAvailability = updateAvailability;
        }
    }

    /** The registered install-state listeners. */
    public final Collection<Object> listeners = new ArrayList<>();

    public SubscriptionSource(Context context) {
    }

    /** getAppUpdateInfo() */
    public TaskResult fetchInfo() {
        // Always an already completed task that reports no update, where Play's AppUpdateManager
        // asks the Play Store.
        return ExecutorUtils.forResult(new UpdateInfo(UPDATE_NOT_AVAILABLE));
    }
}
