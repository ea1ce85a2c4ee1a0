/*
 * Click handler for an option in a per-item bottom sheet: it cancels the sheet and asks the user
 * to confirm an action on one FileItem. Mode 0 expects a MediaFilesActivity, and any other mode
 * expects a ShowAllFilesListActivity; a mismatched activity makes the cast throw
 * ClassCastException. The positive button passes the activity and the item to
 * PositiveButtonListener, and the negative button passes a DismissClickListener.
 */
package app.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.PositiveButtonListener;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import app.files.FileItem;
import androidx.appcompat.app.AppCompatActivity;

public final class ItemOptionsClickListener implements View.OnClickListener {


    public final int mode;
    public final Dialog dialog;
    public final AppCompatActivity activity;
    /**
     * The single file the confirmed action applies to; it is handed unchanged to the positive
     * button's listener.
     */
    public final FileItem selectedItem;

    public ItemOptionsClickListener(int mode, Dialog bottomSheetDialog, AppCompatActivity activity, FileItem item) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
        this.selectedItem = item;
    }


    @Override
    public final void onClick(View view) {
        FileItem selectedItem = this.selectedItem;
        Dialog bottomSheetDialog = this.dialog;
        AppCompatActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                MediaFilesActivity mediaFilesActivity = (MediaFilesActivity) activity;
                mediaFilesActivity.getClass();
                // The sheet is cancelled before the alert is built, so only the confirmation stays
                // on screen.
                bottomSheetDialog.cancel();
                AlertDialog.Builder builder = new AlertDialog.Builder(mediaFilesActivity);
                builder.setMessage(mediaFilesActivity.getString(R.string.confirm_item_action));
                builder.setCancelable(true);
                // Code 2 is passed here and code 4 in the other branch, so PositiveButtonListener
                // receives a different code for each screen.
                builder.setPositiveButton(mediaFilesActivity.getString(R.string.yes), new PositiveButtonListener(mediaFilesActivity, selectedItem, 2));
                builder.setNegativeButton(mediaFilesActivity.getString(R.string.no), new DismissClickListener(0));
                builder.create().show();
                return;

            default:
                ShowAllFilesListActivity showAllFilesListActivity = (ShowAllFilesListActivity) activity;
                showAllFilesListActivity.getClass();
                // As in mode 0, the sheet closes first, and the dialog can be dismissed by tapping
                // outside it or with Back.
                bottomSheetDialog.cancel();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(showAllFilesListActivity);
                builder2.setMessage(showAllFilesListActivity.getString(R.string.confirm_item_action));
                builder2.setCancelable(true);
                builder2.setPositiveButton(showAllFilesListActivity.getString(R.string.yes), new PositiveButtonListener(showAllFilesListActivity, selectedItem, 4));
                builder2.setNegativeButton(showAllFilesListActivity.getString(R.string.no), new DismissClickListener(2));
                builder2.create().show();
        }
    }

}
