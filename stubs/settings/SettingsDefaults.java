// Stand-in for Crashlytics' default settings transform and time source (one R8-merged class); dead a_2 case A2-i.
package settings;

import org.json.JSONObject;

import config.Settings;
import config.SettingsJsonTransform;

public class SettingsDefaults implements SettingsJsonTransform {

    public SettingsDefaults(int kind) {
    }

    @Override
    public Settings transform(SettingsDefaults timeSource, JSONObject json) {
        return null;
    }
}
