/*
 * Turns a dialog button press into one of two outcomes, chosen only by the mode fixed at
 * construction: close the dialog, or open the extracted-files browser and then close it. The same
 * class serves several screens.
 */
package app.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AllExtractedFilesListActivity;

/**
 * A dialog button, by mode. 0 (MediaFilesActivity) and 2 (ShowAllFilesListActivity): the positive
 * button after a .7z was written; opens the output browser on Extractor/Compressed ("choice" 3).
 * 1 (PermissionActivity): Cancel; closes the dialog, and the grant button stays for a retry.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int mode;

    public ConfirmListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                dialog.dismiss();
                return;
            // Every mode other than 1 lands here, and the browser is started before the dialog is
            // dismissed.
            default:
                Intent intent = new Intent(activity, AllExtractedFilesListActivity.class);
                intent.putExtra("choice", 3);
                activity.startActivity(intent);
                dialog.dismiss();
        }
    }
}
