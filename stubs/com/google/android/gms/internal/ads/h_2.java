// Stand-in for Crashlytics' SettingsRequest (g = instance id); dead CallbackAdapter code.
package com.google.android.gms.internal.ads;

public class h_2 {
    public Object g;
}
