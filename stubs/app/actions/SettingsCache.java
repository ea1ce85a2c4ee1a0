// Stand-in for Crashlytics' cached-settings file holder; dead CallbackAdapter case CA-i.
package app.actions;

public class SettingsCache {
    public Object cacheFile;
}
