// Stand-in for a merged library Runnable (deferred measurement event / delayed submenu open); dead MultiDispatcher cases.
package runnables;

import android.os.Bundle;

import app.actions.MultiDispatcher;
import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuEntry;
import menu.PopupMenuInfo;

public class DeferredCall implements Runnable {
    public final MultiDispatcher owner;

    public DeferredCall(MultiDispatcher owner, String appId, String eventName, Bundle params) {
        this.owner = owner;
    }

    public DeferredCall(MultiDispatcher owner, PopupMenuInfo info, MenuEntry entry, MenuBuilder menu, int kind, boolean flag) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
