// Stand-in for the app's in-app-update helper around the Play In-App Update AppUpdateManager; it registers itself
// as the install-state listener.
package ads;

import android.app.Activity;

import subscriptions.SubscriptionSource;

public class AdManager {
    public final Activity activity;
    public final SubscriptionSource subscriptionSource;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.subscriptionSource = new SubscriptionSource(activity.getApplicationContext());
        synchronized (subscriptionSource) {
            subscriptionSource.listeners.add(this);
        }
    }
}
