// Stand-in for Crashlytics' cached-settings file holder; dead CallbackAdapter code.
package app.actions;

public class SettingsCache {
    public Object cacheFile;
}
