// Stand-in for Firebase Cloud Messaging. There is no FCM server: the token is made on the device and topic
// subscriptions are kept on the device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import appcontainer.FirebaseContainer;
import messaging.MessagingLock;
import taskutils.ExecutorUtils;
import tasks.TaskResult;

public class FirebaseMessaging {
    public static MessagingLock l;
    private static FirebaseMessaging instance;

    public final Context context;
    /** The topics-subscriber task; its result is this FirebaseMessaging. */
    public final TaskResult h;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.h = ExecutorUtils.forResult(this);
    }

    public static synchronized FirebaseMessaging getInstance(Object app) {
        Context context = ((FirebaseContainer) app).context;
        if (instance == null || instance.context != context) {
            instance = new FirebaseMessaging(context);
        }
        return instance;
    }

    public TaskResult subscribeToTopic(String topic) {
        SharedPreferences preferences = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        // Any topic string is kept as given; FCM refuses names outside its topic pattern and drops
        // a /topics/ prefix.
        Set<String> topics = new HashSet<>(preferences.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        preferences.edit().putString("token", token).putStringSet("topics", topics).apply();
        Log.d("FirebaseMessaging", "Subscribed token " + token + " to topic " + topic);
        return ExecutorUtils.forResult(null);
    }
}
