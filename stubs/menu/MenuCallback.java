// Stand-in for appcompat's menu callbacks: MultiDispatcher's set (onMenuClosed, onMenuItemSelected) and MultiPurposeCallback's (b = close, h = open submenu).
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {

    default void onMenuClosed(MenuBuilder menu) {
    }

    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void b(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    default boolean h(MenuBuilder subMenu) {
        return false;
    }
}
