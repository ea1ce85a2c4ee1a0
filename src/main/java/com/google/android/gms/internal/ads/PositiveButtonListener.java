/*
 * Serves as the positive-button handler for the confirmation dialogs of four screens. Each
 * constructor stores the screen and, for three of them, an argument that onClick later casts back
 * to its real type. The kind therefore has to match the constructor that was used. Each branch
 * ends by closing the dialog.
 */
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
 * by kind.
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
public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick. The first constructor always sets 0, and the other three take
     * the kind from their caller.
     */
    public final int kind;
    public final Object activity;
    /**
     * Null for kind 0, a FileItem for kinds 2 and 4, and an Intent for kind 3; onClick casts it to
     * match the kind.
     */
    public final Object argument;

    public PositiveButtonListener(InternalStorageDirectoryActivity activity) {
        this.kind = 0;
        this.activity = activity;
        this.argument = null;
    }

    public PositiveButtonListener(MediaFilesActivity activity, FileItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = item;
    }

    public PositiveButtonListener(ShowAllFilesListActivity activity, FileItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = item;
    }

    public PositiveButtonListener(MyCompressFilesActivity activity, Intent intent, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) this.activity;
                // A new intent that targets the same activity class, so the browser opens as a
                // fresh screen on top of the current one instead of navigating inside it.
                Intent intent = new Intent(activity, InternalStorageDirectoryActivity.class);
                intent.putExtra("choice", 3);
                activity.startActivity(intent);
                dialog.dismiss();
                return;
            }
            // The job runs on the item stored when the dialog was built, not on whatever row is
            // selected when the button is tapped.
            case 2:
                ((MediaFilesActivity) activity).extractItem((FileItem) argument);
                dialog.dismiss();
                return;
            case 3: {
                Intent intent = (Intent) argument;
                // The extra is written into the caller's own Intent object. That intent therefore
                // carries "choice" 4 after the click even if the caller set something else.
                intent.putExtra("choice", 4);
                ((MyCompressFilesActivity) activity).startActivity(intent);
                // cancel() rather than dismiss(), which also fires any cancel listener set on this
                // dialog; the other branches only dismiss.
                dialog.cancel();
                return;
            }
            // Handles kind 4 and every kind not matched above, so an unknown kind fails with a
            // ClassCastException here.
            default:
                ((ShowAllFilesListActivity) activity).runItemTask((FileItem) argument);
                dialog.dismiss();
        }
    }
}
