/*
 * Handles two action buttons on ShowAllFilesListActivity. Both first need a non-empty selection
 * and otherwise only toast No File Selected. Mode 0 opens a dialog to choose an archive format,
 * giving each format button a FileNameDialogListener that holds the same dialog so it can dismiss
 * it. Any other mode asks for confirmation in a cancellable yes/no dialog: yes goes to
 * ConfirmActionListener mode 4 and no goes to CancelOrDismissListener.
 */
package app.actions;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

public final class ShowFilesClickListener implements View.OnClickListener {
    public final int mode;
    public final ShowAllFilesListActivity activity;

    public ShowFilesClickListener(ShowAllFilesListActivity showAllFilesListActivity, int mode) {
        this.mode = mode;
        this.activity = showAllFilesListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The selection is counted before any view is inflated, so an empty selection
                // costs only a toast.
                if (this.activity.selectedFolders().size() <= 0) {
                    Toast.makeText(this.activity, "No File Selected", Toast.LENGTH_SHORT).show();
                    return;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
                View view2 = this.activity.getLayoutInflater().inflate(R.layout.dialog_choose_format, null);
                // A transparent window background means only the inflated layout is drawn, not the
                // default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The 7z button gets FileNameDialogListener mode 0 and the zip button mode 1; both
                // receive alertDialog so they can close it.
                Button button = (Button)view2.findViewById(R.id.btnZip);
                ((Button)view2.findViewById(R.id.btn7z)).setOnClickListener(
                        new FileNameDialogListener(this.activity, alertDialog, 0));
                button.setOnClickListener(new FileNameDialogListener(this.activity, alertDialog, 1));
                alertDialog.setView(view2);
                alertDialog.show();
                break;
            default:
                // Like mode 0, this refills the static selection from the marked rows first.
                if (this.activity.selectedFolders().size() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setMessage(this.activity.getString(R.string.confirm_item_action));
                    // Cancelable means back press or a tap outside closes the question without
                    // running either button's listener.
                    builder.setCancelable(true);
                    builder.setPositiveButton(this.activity.getString(R.string.yes), new ConfirmActionListener(this.activity, 4));
                    builder.setNegativeButton(this.activity.getString(R.string.no), new CancelOrDismissListener(23));
                    builder.create().show();
                    break;
                }
                Toast.makeText(this.activity, "No File Selected", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
