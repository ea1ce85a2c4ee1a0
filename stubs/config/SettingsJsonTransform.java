// Stand-in for Crashlytics' SettingsJsonTransform; dead MultiPurposeCallback code.
package config;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsDefaults;

public interface SettingsJsonTransform {
    Settings transform(SettingsDefaults timeSource, JSONObject json) throws JSONException;
}
