/*
 * Opens a dialog that asks for an archive name after a tap in the media screen. Mode 0 closes the
 * calling AlertDialog and shows a non-cancelable Dialog with no title. Any other mode, when
 * something is selected, shows an AlertDialog with the same layout and forces the soft keyboard
 * up. In both modes the OK button gets a RenameConfirmListener holding this listener, the name
 * field and the new dialog, and Cancel gets DismissDialogListener or CancelDialogListener with
 * that dialog.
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
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;

/**
 * In mode 0 the archive-name dialog always opens. In any other mode it opens only when at least one
 * item is selected.
 */
public final class RenameDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaFilesActivity activity;
    public final AlertDialog dialog;

    public RenameDialogClickListener(MediaFilesActivity activity, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The calling dialog is dismissed before the name dialog is built, so only one
                // is on screen.
                dialog.dismiss();
                MediaFilesActivity host = this.activity;
                Dialog nameDialog = new Dialog(host);
                nameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                nameDialog.setCancelable(false);
                nameDialog.setContentView(R.layout.dialog_name_input);
                // The window background is made transparent, so only the layout's own background
                // shows.
                nameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                EditText archiveNameInput = nameDialog.findViewById(R.id.passkeyEditText);
                // archiveName gets the field's text as the layout sets it, before anything is
                // typed; the EditText itself goes to RenameConfirmListener, so later input can
                // still be read from it.
                host.archiveName = archiveNameInput.getText().toString();
                nameDialog.findViewById(R.id.cancelButton).setOnClickListener(new DismissDialogListener(nameDialog, 1));
                nameDialog.findViewById(R.id.okButton).setOnClickListener(new RenameConfirmListener(this, archiveNameInput, nameDialog, 2));
                nameDialog.show();


            break;
            default:
            // With an empty selection nothing happens, and the calling dialog stays open.
            if (MediaFilesActivity.selectedItems.size() > 0) {
                this.dialog.dismiss();
                MediaFilesActivity parent = this.activity;
                AlertDialog inputDialog = new AlertDialog.Builder(parent).create();
                // The view is inflated with no parent because the AlertDialog gets it through
                // setView below, which must come before show.
                View dialogView = parent.getLayoutInflater().inflate(R.layout.dialog_name_input, null);
                inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                EditText zipNameInput = (EditText)dialogView.findViewById(R.id.passkeyEditText);
                Button okButton = (Button)dialogView.findViewById(R.id.okButton);
                Button cancelButton = (Button)dialogView.findViewById(R.id.cancelButton);
                // Focus is requested before the keyboard is toggled, so typing goes into the
                // name field.
                zipNameInput.requestFocus();
                ((InputMethodManager)parent.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // Passing this lets the confirm listener reach the activity and the calling dialog
                // through the public fields.
                okButton.setOnClickListener(new RenameConfirmListener(this, zipNameInput, inputDialog, 3));
                cancelButton.setOnClickListener(new CancelDialogListener(inputDialog, 1));
                inputDialog.setView(dialogView);
                inputDialog.show();
            }

        }
    }
}
