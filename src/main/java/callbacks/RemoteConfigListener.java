/*
 * Turns a finished remote config fetch into the typed ad configuration and then resumes the splash
 * flow. Success and failure differ only in the log line, so an offline or failed fetch still
 * builds a model from the active values and still moves the splash forward.
 */
package callbacks;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import adconfig.AdConfigHolder;
import app.actions.SplashConfigHandler;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;
import remoteconfig.RemoteConfig;
import tasks.OnCompleteListener;
import tasks.TaskResult;

/**
 * Completion of the splash's fetch-and-activate (kind 9). Whether the fetch succeeded or not, the active values
 * (the defaults when nothing was fetched) are read into AdsRemoteConfigModel, stored in AdConfigHolder.config, and
 * the splash's config handler runs, which leads to the Start button.
 */
public final class RemoteConfigListener implements OnCompleteListener {
    public final Splash_activity activity;
    public final RemoteConfig remoteConfig;
    public final SplashConfigHandler configHandler;
    public final int kind;

    public RemoteConfigListener(Splash_activity activity, RemoteConfig remoteConfig, SplashConfigHandler configHandler, int kind) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.configHandler = configHandler;
        this.kind = kind;
    }

    @Override
    public final void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Fetch and activate done, activated: " + task.getResult());
        } else {
            Log.w("RemoteConfig", "Fetch failed, using the active values", task.getException());
        }
        // Each value is the JSON of one ad slot ({"value": ..., "placementID": ...}) under its @SerializedName key.
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : remoteConfig.getAll().entrySet()) {
            // JsonParser.parseString throws JsonSyntaxException on malformed text, which ends
            // onComplete before the config is stored or the handler runs.
            json.add(entry.getKey(), JsonParser.parseString(entry.getValue()));
        }
        // Gson fills each model field whose SerializedName matches a key; unknown keys are skipped
        // and fields without a key keep their default.
        AdConfigHolder.config = new Gson().fromJson(json, AdsRemoteConfigModel.class);
        // The handler runs only after config is assigned, so anything it starts can already read
        // AdConfigHolder.config.
        configHandler.invoke(task);
    }
}
