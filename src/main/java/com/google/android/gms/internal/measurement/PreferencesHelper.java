/*
 * Gives the file screens access to the app's default preference store and an editor for it. Both
 * are opened once, in the constructor.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preference helper for the file screens (keys "lang", "addialog", "installed").
 * preferences holds the app's default SharedPreferences and editor an editor on them; both are
 * typed Object, as the callers cast them.
 */
public final class PreferencesHelper {
    public final int kind;
    public final Object preferences;
    public final Object editor;

    /**
     * The preferences and editor do not depend on kind, which is only recorded.
     */
    public PreferencesHelper(Context context, int kind) {
        this.kind = kind;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = preferences;
        // Changes written through this editor are stored only when the caller applies or commits
        // them.
        this.editor = preferences.edit();
    }
}
