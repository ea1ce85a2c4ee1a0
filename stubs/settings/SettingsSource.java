// Stand-in for Crashlytics' settings provider (type only); dead MultiDispatcher case MD-h.
package settings;

public class SettingsSource {
}
