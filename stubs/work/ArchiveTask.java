// Stand-in for the Firebase Messaging topic-subscription continuation (subscribeToTopic on the topics subscriber).
// The topic name of the original is unknown; "all" is used.
package work;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.SuccessContinuation;
import tasks.TaskResult;

public class ArchiveTask implements SuccessContinuation {
    public static final String TOPIC = "all";

    public ArchiveTask() {
    }

    @Override
    public TaskResult then(Object topicsSubscriber) {
        return ((FirebaseMessaging) topicsSubscriber).subscribeToTopic(TOPIC);
    }
}
