// Stand-in for Crashlytics' SettingsRequest (instanceId); dead CallbackAdapter code.
package com.google.android.gms.internal.ads;

public class SettingsRequest {
    public Object instanceId;
}
