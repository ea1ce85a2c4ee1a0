/*
 * Dialog button listener that dismisses the dialog it is attached to; every mode value, including
 * values outside 0 to 2, takes the same action.
 */
package app.actions;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {




    /**
     * Only selects a switch branch; the result is a dismissal whatever the value.
     */
    public final int mode;

    public DismissClickListener(int mode){
        this.mode = mode;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                return;

            case 1:
                dialogInterface.dismiss();
                return;

            case 2:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
        }
    }
}
