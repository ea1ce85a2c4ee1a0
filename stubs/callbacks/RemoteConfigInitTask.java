// Stand-in for the FirebaseRemoteConfig.setConfigSettingsAsync body: stores the settings in the config metadata.
package callbacks;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

public class RemoteConfigInitTask implements Callable {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public RemoteConfigInitTask(RemoteConfig remoteConfig, int kind, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Stores only the fetch interval; Remote Config also stores the fetch timeout.
        remoteConfig.fetchHandler.metadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval)
                .commit();
        return null;
    }
}
