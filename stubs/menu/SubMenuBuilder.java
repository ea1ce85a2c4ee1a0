// Stand-in for appcompat's SubMenuBuilder (parent menu, item id); dead MultiPurposeCallback menu cases.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder parentMenu;
    public Item item;

    public SubMenuBuilder(Context context) {
        super(context);
    }

    /** The menu item the submenu opens from. */
    public static class Item {
        public int id;
    }
}
