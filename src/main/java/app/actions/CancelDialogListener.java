/*
 * Dismisses the AlertDialog it was built with when clicked; NewNameDialogListener attaches it to
 * the cancel button of the zip-name dialog.
 */
package app.actions;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;

    public CancelDialogListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
