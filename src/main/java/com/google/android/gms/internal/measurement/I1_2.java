package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preference helper for the file screens (keys "lang", "addialog", "installed"). w holds
 * the app's default SharedPreferences and x an editor on them; both are typed Object, as the
 * callers cast them.
 */
public final class I1_2 {
    public final int v;
    public final Object w;
    public final Object x;

    public I1_2(Context context, int kind) {
        this.v = kind;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.w = preferences;
        this.x = preferences.edit();
    }
}
