// Stand-in for the app's in-app-update helper around the Play In-App Update AppUpdateManager; it registers itself
// as the install-state listener.
package ads;

import android.app.Activity;

import subscriptions.SubscriptionSource;

public class AdManager {
    public final SubscriptionSource subscriptionSource;

    public AdManager(Activity activity) {
        this.subscriptionSource = new SubscriptionSource(activity.getApplicationContext());
        subscriptionSource.listeners.add(this);
    }
}
