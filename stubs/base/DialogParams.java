// Stands in for appcompat's AlertController.AlertParams (not accessible): the fields the app sets on
// a dialog builder before create().
package base;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams {
    public Context context;
    public int iconId;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
