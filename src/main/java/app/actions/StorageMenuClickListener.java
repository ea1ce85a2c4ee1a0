/*
 * Handles two buttons of the storage directory screen. Mode 0 acts as the back button, and any
 * other mode opens the options dialog for the current selection. The options dialog is handed to
 * two NewNameDialogListener instances, which dismiss it before showing their own name dialogs.
 * Compress uses mode 0 of that listener and Extract uses mode 1.
 */
package app.actions;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

/**
 * Listener for the back button and the options dialog of the selected files
 * in storage directory view.
 */
public final class StorageMenuClickListener implements View.OnClickListener {
    public final InternalStorageDirectoryActivity activity;
    public final int mode;

    public StorageMenuClickListener(InternalStorageDirectoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Returns to previous screen by simulating back press
                activity.onBackPressed();
                break;


            default:
                // With an empty selection the click does nothing, so no options dialog appears.
                if (activity.selectedItems().isEmpty()) {
                    break;
                } else {
                    final AlertDialog optionsDialog = new AlertDialog.Builder(activity).create();
                    View optionsView = activity.getLayoutInflater().inflate(R.layout.options_layout, null);
                    // The window background is made transparent before the view is set, so only
                    // the inflated options layout is visible.
                    optionsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Button extractButton = (Button) optionsView.findViewById(R.id.Extract);
                    Button compressButton = (Button) optionsView.findViewById(R.id.Compress);
                    compressButton.setOnClickListener(new NewNameDialogListener(activity, optionsDialog, 0));
                    // Each button shares the same optionsDialog, so whichever is pressed can
                    // dismiss it before its next dialog opens.
                    extractButton.setOnClickListener(new NewNameDialogListener(activity, optionsDialog, 1));
                    optionsDialog.setView(optionsView);
                    optionsDialog.show();
                    break;
                }
        }
    }
}
