// Stand-in for the Firebase Messaging completion listener of the topic subscription: logs the outcome.
package tokens;

import android.util.Log;

import tasks.OnCompleteListener;
import tasks.TaskResult;

public class TokenTaskListener implements OnCompleteListener {
    public TokenTaskListener(int kind) {
    }

    @Override
    public void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseMessaging", "Topic subscription done");
        } else {
            Log.w("FirebaseMessaging", "Topic subscription failed", task.getException());
        }
    }
}
