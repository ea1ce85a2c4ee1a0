/*
 * Dismisses the Dialog it holds when clicked; NewNameDialogListener attaches it to the cancel
 * button of its rename dialog.
 */
package app.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import app.files.FileItem;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissDialogListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public DismissDialogListener(int mode, Dialog dialog, Activity activity, FileItem item) {
        // The four-argument form delegates to the two-argument constructor with the same dialog
        // and mode.
        this(dialog, mode);
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
