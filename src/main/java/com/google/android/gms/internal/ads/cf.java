package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.content.Intent;

import app.files.FileItem;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

/**
 * App code under a Google-looking name: the positive button of four confirmation dialogs, picked
 * by v.
 * <ul>
 * <li>0, (InternalStorageDirectoryActivity): "proceed" after a .7z was written; opens the storage
 * browser on Extractor/Compressed ("choice" 3).</li>
 * <li>2, (MediaFilesActivity, FileItem): runs the grid's per-item job (extractItem) on the item.</li>
 * <li>3, (MyCompressFilesActivity, Intent): "Open Folder" after an extraction; starts the intent,
 * the output browser, on Extractor/Extract ("choice" 4).</li>
 * <li>4, (ShowAllFilesListActivity, FileItem): runs the list's per-item job (runItemTask) on the
 * item.</li>
 * </ul>
 */
public final class cf implements DialogInterface.OnClickListener {
    public final int v;
    public final Object w;
    public final Object x;

    public cf(InternalStorageDirectoryActivity activity) {
        this.v = 0;
        this.w = activity;
        this.x = null;
    }

    public cf(MediaFilesActivity activity, FileItem item, int kind) {
        this.v = kind;
        this.w = activity;
        this.x = item;
    }

    public cf(ShowAllFilesListActivity activity, FileItem item, int kind) {
        this.v = kind;
        this.w = activity;
        this.x = item;
    }

    public cf(MyCompressFilesActivity activity, Intent intent, int kind) {
        this.v = kind;
        this.w = activity;
        this.x = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (v) {
            case 0: {
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) w;
                Intent intent = new Intent(activity, InternalStorageDirectoryActivity.class);
                intent.putExtra("choice", 3);
                activity.startActivity(intent);
                dialog.dismiss();
                return;
            }
            case 2:
                ((MediaFilesActivity) w).extractItem((FileItem) x);
                dialog.dismiss();
                return;
            case 3: {
                Intent intent = (Intent) x;
                intent.putExtra("choice", 4);
                ((MyCompressFilesActivity) w).startActivity(intent);
                dialog.cancel();
                return;
            }
            default:
                ((ShowAllFilesListActivity) w).runItemTask((FileItem) x);
                dialog.dismiss();
        }
    }
}
