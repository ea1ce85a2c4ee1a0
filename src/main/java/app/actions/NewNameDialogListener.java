/*
 * Handles the Compress and Extract buttons of the selection options dialog built by
 * StorageMenuClickListener. Mode 0 (Compress) closes the options dialog and shows a name dialog
 * whose rename button passes the typed text to RenameConfirmListener mode 0. Any other mode
 * (Extract) does the same with an AlertDialog, a focused input and a forced keyboard, wired to
 * RenameConfirmListener mode 1. RenameConfirmListener reads activity back from this object, so
 * this listener is passed along as the link to the screen.
 */
package app.actions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

public final class NewNameDialogListener implements View.OnClickListener {
    public final InternalStorageDirectoryActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public NewNameDialogListener(InternalStorageDirectoryActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The name dialog cannot be closed by back or an outside touch, so only its cancel
                // or rename button closes it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.reane_dialog);
                // The transparent window background lets the inflated layout's own drawing show
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                final EditText nameInput = (EditText) dialog.findViewById(R.id.newTitleEdittext);
                // RenameConfirmListener mode 0 replaces archiveName with the typed text when the
                // rename button is pressed.
                activity.archiveName = nameInput.getText().toString();

                View cancelButton = dialog.findViewById(R.id.cancelButton);
                cancelButton.setOnClickListener(new DismissDialogListener(dialog, 0));
                View confirmButton = dialog.findViewById(R.id.rename);
                confirmButton.setOnClickListener(new RenameConfirmListener(this, nameInput, dialog, 0));
                dialog.show();
                break;

            default:
                // With nothing selected this branch does nothing, and the options dialog stays
                // open.
                if (activity.selectedItems().size() > 0) {
                    this.dialog.dismiss();
                    AlertDialog nameDialog = new AlertDialog.Builder(activity).create();
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.reane_dialog, null);
                    nameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    EditText newZipName = (EditText) dialogView.findViewById(R.id.newTitleEdittext);
                    Button saveButton = (Button) dialogView.findViewById(R.id.rename);
                    Button cancelButton2 = (Button) dialogView.findViewById(R.id.cancelButton);
                    newZipName.requestFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    saveButton.setOnClickListener(new RenameConfirmListener(this, newZipName, nameDialog, 1));
                    cancelButton2.setOnClickListener(new CancelDialogListener(nameDialog, 0));
                    // The view is set before show so the AlertDialog displays the inflated name
                    // layout.
                    nameDialog.setView(dialogView);
                    nameDialog.show();
                    break;
                }
        }
    }
}
