// Stand-in for appcompat's ToolbarActionBar state (toolbar wrapper, window callback); dead MultiPurposeCallback code.
package delegates;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class PanelHolder {
    public ToolbarWrapper toolbarWrapper;
    public Window.Callback windowCallback;

    /** appcompat's ToolbarWidgetWrapper: the toolbar it wraps. */
    public static class ToolbarWrapper {
        public Toolbar toolbar;
    }
}
