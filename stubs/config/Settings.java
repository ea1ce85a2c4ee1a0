// Stand-in for Crashlytics' Settings (its expiry time); dead MultiPurposeCallback code and CallbackAdapter code.
package config;

public class Settings {
    public long expiresAt;
}
