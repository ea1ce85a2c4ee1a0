package app.actions;

import android.content.DialogInterface;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

/**
 * Every mode ends in the same dismiss(), so the mode value doesn't change the outcome: the dialog
 * closes with no other action.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {




    public final int mode;

    public DismissClickListener(int mode){
        this.mode = mode;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                int i2 = MediaFilesActivity.gridColumns;
                dialogInterface.dismiss();
                return;

            case 1:
                int i3 = MediaFilesActivity.gridColumns;
                dialogInterface.dismiss();
                return;

            case 2:
                int i4 = ShowAllFilesListActivity.gridColumns;
                dialogInterface.dismiss();
                return;
            default:
                int i5 = ShowAllFilesListActivity.gridColumns;
                dialogInterface.dismiss();
        }
    }
}
