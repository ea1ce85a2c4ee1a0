// Stand-in for Firebase Remote Config's ConfigFetchHandler (no config server: see RemoteConfigFetchCall).
package configfetch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class RemoteConfigImpl {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache fetchedCache;
    public final Executor executor;

    public RemoteConfigImpl(Context context, Executor executor, ConfigCache fetchedCache) {
        this.metadata = new ConfigMetadata(context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE));
        this.executor = executor;
        this.fetchedCache = fetchedCache;
    }
}
