// Stand-in for appcompat's MenuBuilder.Callback (j = item selected, p = menu mode change); MultiPurposeCallback implements it.
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenter {
    boolean j(MenuBuilder menu, MenuItem item);

    void p(MenuBuilder menu);
}
