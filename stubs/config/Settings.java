// Stand-in for Crashlytics' Settings (its expiry time); dead a_2 case A2-i and CallbackAdapter case CA-i.
package config;

public class Settings {
    public long expiresAt;
}
