/*
 * Handles the two buttons of the format chooser on ShowAllFilesListActivity, where the 7z button
 * gets mode 0 and the zip button any other mode. Both open a name input dialog built from
 * dialog_name_input. Mode 0 closes the chooser and builds an untitled Dialog that back press
 * cannot cancel. It stores the field's current text as archiveName and wires DismissDialogListener
 * and RenameConfirmListener mode 5 to the buttons. The other mode first needs a non-empty static
 * selection. It then builds an AlertDialog, focuses the field, raises the keyboard and wires
 * RenameConfirmListener mode 6 and CancelDialogListener.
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
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

public final class FileNameDialogListener implements View.OnClickListener {
    public final int mode;
    public final ShowAllFilesListActivity activity;
    public final AlertDialog dialog;

    public FileNameDialogListener(ShowAllFilesListActivity showAllFilesListActivity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = showAllFilesListActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                final ShowAllFilesListActivity showAllFilesListActivity = this.activity;
                final Dialog dialog = new Dialog(showAllFilesListActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_name_input);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final EditText editText = (EditText)dialog.findViewById(R.id.passkeyEditText);
                // This runs right after the layout is set, before any typing, so archiveName gets
                // the field's initial text; the confirm listener is given the EditText itself to
                // read the final name.
                showAllFilesListActivity.archiveName = editText.getText().toString();
                dialog.findViewById(R.id.cancelButton).setOnClickListener(
                        new DismissDialogListener(dialog, 3));
                // Mode 5 marks this confirm path apart from mode 6, which the AlertDialog branch
                // uses.
                dialog.findViewById(R.id.okButton).setOnClickListener(
                        new RenameConfirmListener(this, editText, dialog, 5));
                dialog.show();
                break;
            default:
                // With nothing selected the click does nothing: the chooser stays open and no
                // message is shown.
                if (ShowAllFilesListActivity.selectedItems.size() <= 0) break;
                this.dialog.dismiss();
                final ShowAllFilesListActivity showAllFilesListActivity2 = this.activity;
                final AlertDialog inputDialog = new AlertDialog.Builder(showAllFilesListActivity2).create();
                final View dialogView = showAllFilesListActivity2.getLayoutInflater().inflate(R.layout.dialog_name_input, null);
                inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                final EditText editText2 = (EditText)dialogView.findViewById(R.id.passkeyEditText);
                final Button okButton = (Button)dialogView.findViewById(R.id.okButton);
                final Button cancelButton = (Button)dialogView.findViewById(R.id.cancelButton);
                // Focus is moved to the field before the keyboard is toggled, so typed text goes
                // into it.
                editText2.requestFocus();
                ((InputMethodManager)showAllFilesListActivity2.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                okButton.setOnClickListener(new RenameConfirmListener(this, editText2, inputDialog, 6));
                cancelButton.setOnClickListener(new CancelDialogListener(inputDialog, 2));
                // The custom view is attached before show, so the AlertDialog displays the
                // inflated layout as its body.
                inputDialog.setView(dialogView);
                inputDialog.show();
                break;
        }
    }
}
