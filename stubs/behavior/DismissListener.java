// Stand-in for Material's SwipeDismissBehavior.OnDismissListener (Material is left out); dead a_2 case A2-b.
package behavior;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
