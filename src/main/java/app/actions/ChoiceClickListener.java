/*
 * Handles a dialog button click: it tags the stored intent with a choice extra, starts it from the
 * stored activity and cancels the dialog. Mode 0 sends choice 4, and any other mode sends choice
 * 3.
 */
package app.actions;

import android.content.DialogInterface;
import android.content.Intent;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AllExtractedFilesListActivity activity;
    public final Intent intent;

    public ChoiceClickListener(AllExtractedFilesListActivity allExtractedFilesListActivity, Intent intent, int mode) {
        this.mode = mode;
        activity = allExtractedFilesListActivity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored. Only the mode fixed at construction decides the
        // choice value, so every button of the dialog behaves the same.
        switch (mode) {
            case 0:
                intent.putExtra("choice", 4);
                activity.startActivity(intent);
                dialogInterface.cancel();
                return;
            default:
                intent.putExtra("choice", 3);
                activity.startActivity(intent);
                dialogInterface.cancel();
        }
    }
}
