// Stand-in for appcompat's ActionMenuPresenter state (callback, menu, open submenu id); dead MultiPurposeCallback menu cases.
package actionmenu;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

public class MenuDelegate {
    public MenuCallback callback;
    public MenuBuilder menu;
    public int openSubMenuId;
}
