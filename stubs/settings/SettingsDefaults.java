// Stand-in for Crashlytics' default settings transform and time source (one merged class); dead MultiPurposeCallback code.
package settings;

import org.json.JSONObject;

import config.Settings;
import config.SettingsJsonTransform;

public class SettingsDefaults implements SettingsJsonTransform {

    public SettingsDefaults(int kind) {
    }

    @Override
    public Settings transform(SettingsDefaults timeSource, JSONObject json) {
        // Gives null for any input and ignores both arguments, where Crashlytics builds Settings
        // from the JSON.
        return null;
    }
}
