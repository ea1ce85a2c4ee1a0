// Stand-in for appcompat's ToolbarActionBar private state (its window callback); dead MultiDispatcher menu case.
package appcompat;

import android.view.Window;

public class WindowHost {
    public Window.Callback callback;
}
