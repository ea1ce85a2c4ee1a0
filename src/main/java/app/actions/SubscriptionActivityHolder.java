/*
 * Holds one SubscriptionActivity reference in a final public field, set once by the constructor
 * and never reassigned.
 */
package app.actions;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.SubscriptionActivity;

public final class SubscriptionActivityHolder {
    public final SubscriptionActivity activity;

    public SubscriptionActivityHolder(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }
}
