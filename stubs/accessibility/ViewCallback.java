// Stand-in for androidx.core's AccessibilityViewCommand (perform on a view); MultiPurposeCallback implements it (dead code).
package accessibility;

import android.view.View;

/**
 * perform gets only the view here; AndroidX's AccessibilityViewCommand.perform also gets the
 * command arguments.
 */
public interface ViewCallback {
    boolean perform(View view);
}
