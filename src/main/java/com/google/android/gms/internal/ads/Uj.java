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
 * App code under a Google-looking name, several small classes in one, picked by v:
 * <ul>
 * <li>0, (Context): the home screen's preference helper. w holds the app's default
 * SharedPreferences and x an editor on them (the same store as I1_2).</li>
 * <li>21, (InternalStorageDirectoryActivity, FileItem, int, boolean): the storage browser's
 * per-item zip job (processItem). call() zips the item into Extractor/Compressed/&lt;name&gt;.zip and
 * returns the archive's path, or a failure text.</li>
 * <li>7, (EditText): keeps the field only; nothing creates it on a live path.</li>
 * </ul>
 */
public final class Uj implements Callable<Object> {
    public final int v;
    public Object w;
    public Object x;
    public boolean y;

    public Uj(Context context) {
        this.v = 0;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.w = preferences;
        this.x = preferences.edit();
    }

    public Uj(InternalStorageDirectoryActivity activity, FileItem item, int kind, boolean flag) {
        this.v = kind;
        this.w = activity;
        this.x = item;
        this.y = flag;
    }

    public Uj(EditText editText) {
        this.v = 7;
        this.w = editText;
    }

    @Override
    public Object call() {
        switch (v) {
            case 21:
                return FileTask.zipItem(new File(((FileItem) x).path));
            default:
                return null;
        }
    }
}
