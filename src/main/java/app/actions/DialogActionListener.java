/*
 * Routes the buttons of a dialog about one FileEntry back to MyCompressFilesActivity. All three
 * callbacks behave the same: mode 0 hands the entry to processEntry, and any other mode hands it
 * to processEntryAlternate. The dialog is cancelled afterwards, so which button was pressed does
 * not change the outcome.
 */
package app.actions;

import android.app.Dialog;

import app.ads.DialogCallback;
import app.files.FileEntry;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

public final class DialogActionListener implements DialogCallback{
    public final int mode;
    public final MyCompressFilesActivity activity;
    /**
     * The entry is fixed at construction, so each dialog needs its own listener instance.
     */
    public final FileEntry item;
    public final Dialog dialog;

    public DialogActionListener(MyCompressFilesActivity myCompressFilesActivity, FileEntry fileItem, Dialog dialog, int mode) {
        this.mode=mode;
        this.activity = myCompressFilesActivity;
        this.item = fileItem;
        this.dialog = dialog;
    }

    @Override
    public final void onDeleteClicked() {
        switch (mode) {
            case 0:
                activity.processEntry(this.item);
                // The cancel comes after processing, so the dialog is still open while
                // processEntry runs.
                this.dialog.cancel();
                break;
            default:
                activity.processEntryAlternate(this.item);
                this.dialog.cancel();
                break;
        }
    }

    @Override
    public final void onRemoveClicked() {
        switch (mode) {
            case 0:
                activity.processEntry(this.item);
                this.dialog.cancel();
                break;
            default:
                activity.processEntryAlternate(this.item);
                this.dialog.cancel();
                break;
        }
    }

    @Override
    public final void onConfirmClicked() {
        switch (mode) {
            case 0:
                activity.processEntry(this.item);
                this.dialog.cancel();
                break;
            default:activity.processEntryAlternate(this.item);
                this.dialog.cancel();
                break;
        }
    }
}
