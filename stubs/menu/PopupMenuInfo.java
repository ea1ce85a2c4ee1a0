// Stand-in for appcompat's cascading-popup menu record (the menu it shows); dead MultiDispatcher code.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupMenuInfo {
    public MenuBuilder menu;
}
