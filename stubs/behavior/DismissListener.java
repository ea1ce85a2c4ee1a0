// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (Material is left out); dead MultiPurposeCallback code.
package behavior;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
