/*
 * Handles a dialog choice for the activity's selected archive entry. It either hands an extract
 * command to the activity, or opens a name-input dialog whose buttons take over from there. Both
 * paths read activity.selectedEntry, so that must be set before the dialog that owns this listener
 * is shown.
 */
package app.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

import app.files.ArchiveUtils;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

/**
 * Mode 0 extracts the selected entry. Any other mode opens a rename dialog for it.
 */
public final class ExtractEntryClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MyCompressFilesActivity activity;

    public ExtractEntryClickListener(MyCompressFilesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // Output goes to a folder named after the entry. For example, name "a.zip" under
                // outputDir "/x" gives "/x/a.zip-ext".
                activity.runCommand(ArchiveUtils.extractCommand(activity.selectedEntry.path, activity.outputDir + "/" + activity.selectedEntry.name + "-ext"));
                // The choosing dialog is cancelled as soon as runCommand returns.
                dialogInterface.cancel();
                break;
            default:
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancelable, so back presses and outside touches do not close
                // it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_name_input);
                // The transparent window background lets the layout's own shape show instead of
                // the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                EditText folderNameInput = (EditText)dialog.findViewById(R.id.passkeyEditText);
                // The field is stored on the activity and prefilled with the entry's current name.
                activity.fileNameInput = folderNameInput;
                folderNameInput.setText(activity.selectedEntry.name);
                // Cancel only dismisses this input dialog. OK is handled by ShareFileClickListener
                // mode 2 with this dialog, and the typed text is reachable through
                // activity.fileNameInput.
                dialog.findViewById(R.id.cancelButton).setOnClickListener(
                        new DismissDialogListener(dialog, 2));
                dialog.findViewById(R.id.okButton).setOnClickListener(new ShareFileClickListener(activity, dialog, 2));
                dialog.show();
                break;
        }
    }
}
