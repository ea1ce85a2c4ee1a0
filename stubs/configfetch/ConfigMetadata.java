// Stand-in for Firebase Remote Config's ConfigMetadataClient: the settings kept in SharedPreferences.
package configfetch;

import android.content.SharedPreferences;

public class ConfigMetadata {
    public final SharedPreferences preferences;

    public ConfigMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
