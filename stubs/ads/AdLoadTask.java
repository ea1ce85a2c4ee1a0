// Stand-in for the in-app-update lambda run on the AppUpdateInfo (kind 1): an available update would start the
// immediate update flow with request code 500; the stand-in update service never reports one.
package ads;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import subscriptions.SubscriptionSource;

public class AdLoadTask implements Function1<Object, Object> {
    public AdLoadTask(AdManager manager, int kind) {
    }

    @Override
    public Object invoke(Object info) {
        SubscriptionSource.UpdateInfo updateInfo = (SubscriptionSource.UpdateInfo) info;
        if (updateInfo.updateAvailability == SubscriptionSource.UPDATE_AVAILABLE) {
            Log.d("AdManager", "Update available; no update flow can be started here (request 500)");
        }
        return Unit.INSTANCE;
    }
}
