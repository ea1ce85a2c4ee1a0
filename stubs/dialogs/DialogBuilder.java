// Stands in for androidx.appcompat AlertDialog.Builder with its params exposed: create() applies
// the params through the real builder.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import base.DialogParams;

public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        super(context);
        this.params = new DialogParams(getContext());
    }

    @Override
    public AlertDialog create() {
        setIcon(params.iconId);
        setTitle(params.title);
        setMessage(params.message);
        setCancelable(params.cancelable);
        setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
        return super.create();
    }
}
