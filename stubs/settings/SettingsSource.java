// Stand-in for Crashlytics' settings provider (type only); dead MultiDispatcher code.
package settings;

public class SettingsSource {
}
