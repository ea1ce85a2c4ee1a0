// Stand-in for appcompat's AppCompatDelegateImpl (menu closed, window); dead MultiPurposeCallback kind 4.
package delegates;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class CallbackDelegate {
    public Window window;

    public void onMenuClosed(MenuBuilder menu) {
    }
}
