// Stand-in for Crashlytics' version-3 settings transform; dead MultiPurposeCallback code.
package settings;

import org.json.JSONObject;

import config.Settings;
import config.SettingsJsonTransform;

public class SettingsFactory implements SettingsJsonTransform {

    public SettingsFactory(int kind) {
    }

    @Override
    public Settings transform(SettingsDefaults timeSource, JSONObject json) {
        // Gives null for any input and ignores both arguments, where Crashlytics builds Settings
        // from the JSON.
        return null;
    }
}
