// Stand-in for Crashlytics' SettingsRequest under an R8 name (g = instance id); dead CallbackAdapter case CA-i.
package com.google.android.gms.internal.ads;

public class h_2 {
    public Object g;
}
