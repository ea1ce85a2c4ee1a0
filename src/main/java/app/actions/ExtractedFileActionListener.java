/*
 * Runs one action on a FileEntry in AllExtractedFilesListActivity, chosen by mode, and then
 * cancels the options dialog, so the dialog never stays open after an action, even one that
 * failed.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;

import app.files.FileEntry;
import remover.FileRemover;

import java.io.File;
import java.io.IOException;

/**
 * Action listener for the options of a dialog shown for an extracted file item.
 */
public final class ExtractedFileActionListener implements View.OnClickListener {
    public final AllExtractedFilesListActivity activity;
    public final FileEntry item;
    public final Dialog dialog;
    public final int mode;

    public ExtractedFileActionListener(AllExtractedFilesListActivity activity, FileEntry item, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 opens the entry as a folder, setting navigationDepth to 2 before
                // loadDirectory runs, the same as StorageFileOptionsListener mode 2 does for
                // storage items.
                activity.navigationDepth = 2;
                activity.loadDirectory(item.path);
                dialog.cancel();
                break;
            case 1:
            case 4:
                activity.extractItem(item);
                dialog.cancel();
                break;
            // Mode 2 and any unrecognised mode fall through to processItem.
            case 2:
            default:
                activity.processItem(item);
                dialog.cancel();
                break;
            case 3:
                // A failed delete shows the exception message in a short toast, and the dialog is
                // still cancelled afterwards.
                try {
                    FileRemover.delete(activity, new File(item.path));
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                dialog.cancel();
                break;
        }
    }
}
