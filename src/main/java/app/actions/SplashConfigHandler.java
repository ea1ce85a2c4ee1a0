/*
 * Acts as a Kotlin one-argument function that the splash screen runs in two stages, ignoring the
 * argument in both. The config stage shows the splash interstitial and launches an
 * AdDelayCoroutine in the activity's lifecycle scope. When the config model class carries
 * SerializableModel, it also logs the ad config from AdConfigHolder as JSON. When that job
 * completes, a new handler in mode 0 runs, which shows the start button and hides the splash
 * progress view.
 */
package app.actions;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import adconfig.AdConfigHolder;
import app.coroutines.Launcher;
import app.json.JsonSerializer;
import app.json.meta.SerializableModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;
import com.google.gson.JsonIOException;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Mode 0 handles completion of the splash job, any other mode handles the loaded remote ad config.
 */
public final class SplashConfigHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final Splash_activity activity;

    public SplashConfigHandler(Splash_activity splash_activity, int mode) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
        this.mode = mode;
        this.activity = splash_activity;
    }

    /**
     * Returns Unit.INSTANCE in both modes.
     */
    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final Splash_activity splash_activity = this.activity;
        switch (this.mode) {
            case 0:
                // The start button appears only in this completion stage, after the delay job has
                // ended.
                splash_activity.btnStartApp.setVisibility(View.VISIBLE);
                splash_activity.progressSplash.setVisibility(View.GONE);
                break;
            default:
                // The interstitial is requested before the config is logged and before the delay
                // job starts.
                splash_activity.showSplashInterstitial();
                // Log the current ad config as JSON
                if (AdsRemoteConfigModel.class.isAnnotationPresent(SerializableModel.class)) {
                    AdsRemoteConfigModel config = AdConfigHolder.config;
                    // The serializer is built from the default exclusions and empty creator,
                    // factory and filter collections.
                    Excluder exclusionPolicy = Excluder.DEFAULT;
                    HashMap creators = new HashMap<>();
                    ArrayList factories = new ArrayList<>();
                    ArrayList hierarchyFactories = new ArrayList<>();
                    LinkedList filters = new LinkedList<>();
                    int size = factories.size();
                    // Both factory lists are empty, so capacity is 0 + 0 + 3 = 3.
                    int capacity = hierarchyFactories.size() + size + 3;
                    ArrayList allFactories = new ArrayList<>(capacity);
                    allFactories.addAll(factories);
                    Collections.reverse(allFactories);
                    ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(reversedHierarchy);
                    allFactories.addAll(reversedHierarchy);
                    boolean typesSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
                    HashMap creatorsCopy = new HashMap<>(creators);
                    new ArrayList<>(factories);
                    new ArrayList<>(hierarchyFactories);
                    ArrayList filtersCopy = new ArrayList<>(filters);
                    JsonSerializer serializer = new JsonSerializer(exclusionPolicy, creatorsCopy, true, allFactories, filtersCopy);
                    String json;
                    // A null config goes through writeNull instead of write, so a log entry is
                    // produced in either case.
                    if (config == null) {
                        StringWriter writer = new StringWriter();
                        try {
                            serializer.writeNull(serializer.newWriter(writer));
                        } catch (IOException e) {
                            // Write failures surface as JsonIOException, which is unchecked
                            // because invoke declares no exceptions. When one is thrown, the delay
                            // job below is not launched.
                            throw new JsonIOException(e);
                        }
                        json = writer.toString();
                    } else {
                        StringWriter writer = new StringWriter();
                        try {
                            serializer.write(config, AdsRemoteConfigModel.class, serializer.newWriter(writer));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                        json = writer.toString();
                    }
                    // Logged at error level under the tag json.
                    Log.e("json", json);
                }
                // The delay job is launched whether or not the annotation was present; its
                // completion runs a fresh handler in mode 0 on the same activity.
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(splash_activity), null, new AdDelayCoroutine(2, null), 3).onCompletion(false, true, new SplashConfigHandler(splash_activity, 0));
                break;
        }
        return unit;
    }
}
