/*
 * Holds one of several small objects in a shared shape, selected by kind. The first and second
 * fields are typed Object and hold a preferences store and its editor, a browser activity and its
 * item, or a text field. Only call() has behavior, and it does work only for the zip job. In that
 * case it passes the item's path to FileTask.zipItem, which runs on whatever thread invokes
 * call().
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import app.files.FileItem;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import tasks.FileTask;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * App code under a Google-looking name, several small classes in one, picked by kind:
 * <ul>
 * <li>0, (Context): the home screen's preference helper. first holds the app's default
 * SharedPreferences and second an editor on them (the same store as PreferencesHelper).</li>
 * <li>21, (InternalStorageDirectoryActivity, FileItem, int, boolean): the storage browser's
 * per-item zip job (compressToZip). call() zips the item into Extractor/Compressed/&lt;name&gt;.zip and
 * returns the archive's path, or a failure text.</li>
 * <li>7, (EditText): keeps the field only; nothing creates it on a live path.</li>
 * </ul>
 */
public final class PreferencesOrZipTask implements Callable<Object> {
    public final int kind;
    /**
     * Its meaning depends on kind: SharedPreferences (kind 0), the activity (kind 21) or the
     * EditText (kind 7). Readers must cast it to match.
     */
    public Object first;
    /**
     * The editor for kind 0, the FileItem for kind 21, and null for kind 7.
     */
    public Object second;
    public boolean flag;

    public PreferencesOrZipTask(Context context) {
        this.kind = 0;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.first = preferences;
        // Edits made through this editor are not stored until the caller calls apply() or commit()
        // on it.
        this.second = preferences.edit();
    }

    public PreferencesOrZipTask(InternalStorageDirectoryActivity activity, FileItem item, int kind, boolean flag) {
        this.kind = kind;
        this.first = activity;
        this.second = item;
        this.flag = flag;
    }

    public PreferencesOrZipTask(EditText editText) {
        this.kind = 7;
        this.first = editText;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 21:
                // Only the item's path is used. Example: an item at /sdcard/Music yields
                // /sdcard/Extractor/Compressed/Music.zip, or "Failed: " followed by the zip error.
                return FileTask.zipItem(new File(((FileItem) second).path));
            default:
                // Every other kind, including 0 and 7, gives null.
                return null;
        }
    }
}
