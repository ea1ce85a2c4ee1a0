// Stand-in for androidx.core's AccessibilityViewCommand (perform on a view); a_2 implements it (dead case A2-b).
package accessibility;

import android.view.View;

public interface ViewCallback {
    boolean d(View view);
}
