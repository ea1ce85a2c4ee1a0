// Stand-in for Crashlytics' SettingsJsonTransform; dead a_2 case A2-i.
package config;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsDefaults;

public interface SettingsJsonTransform {
    Settings transform(SettingsDefaults timeSource, JSONObject json) throws JSONException;
}
