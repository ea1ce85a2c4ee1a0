/*
 * Closes the dialog it is handed when a dialog button is pressed, choosing cancel or dismiss by
 * the mode fixed at construction. StorageFileOptionsListener uses mode 2 for its negative button,
 * which takes the dismiss branch.
 */
package app.actions;

import android.content.DialogInterface;

public final class CancelOrDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelOrDismissListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
            case 1:
            case 3:
            case 17:
                dialog.cancel();
                break;
            case 13:
            case 21:
                // Modes 13 and 21 tolerate a null dialog, while every other mode calls the dialog
                // directly.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
