// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig. There is no config server: a fetch brings
// nothing, so the values are the defaults set from res/xml/remote_config_defaults.xml (plus anything activated).
package remoteconfig;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import common.ImmediateExecutor;
import configfetch.ConfigCache;
import configfetch.DefaultsFactory;
import configfetch.RemoteConfigImpl;

public class RemoteConfig {
    public final Context context;
    /** No network or disk work is done here, so the config tasks run on the calling thread. */
    public final Executor executor = ImmediateExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final RemoteConfigImpl fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        this.fetchHandler = new RemoteConfigImpl(context, executor, new ConfigCache());
    }

    /** getAll(): every key with its value as a string; activated values win over the defaults. */
    public Map<String, String> getAll() {
        // Values come back as plain strings, unlike Firebase's getAll, which maps each key to a
        // FirebaseRemoteConfigValue.
        Map<String, String> values = new HashMap<>();
        putAll(values, defaultsCache.current());
        putAll(values, activatedCache.current());
        return values;
    }

    private static void putAll(Map<String, String> values, DefaultsFactory container) {
        if (container == null) {
            return;
        }
        JSONObject configs = container.configs;
        Iterator<String> keys = configs.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, configs.optString(key));
        }
    }
}
