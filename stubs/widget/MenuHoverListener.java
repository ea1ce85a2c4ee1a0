// Stand-in for appcompat's menu item hover listener; MultiDispatcher implements it (dead code).
package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuEntry;

public interface MenuHoverListener {
    void removeCallbacks(MenuBuilder menu, MenuEntry entry);

    void scheduleDelayedOpen(MenuBuilder menu, MenuEntry entry);
}
