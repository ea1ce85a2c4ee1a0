// Stand-in for an apply-window-insets listener; implemented by CompositeHandler.
package app.view;

import android.view.View;

public interface InsetsListener {

    InsetsData onApplyInsets(View view, InsetsData insets);
}
