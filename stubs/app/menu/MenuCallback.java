// Stand-in for appcompat's MenuBuilder.Callback under other method names; implemented by CompositeHandler.
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {

    void onMenuChanged(MenuBuilder menu);

    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);
}
