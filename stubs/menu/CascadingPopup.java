// Stand-in for appcompat's cascading menu popup private state (hover handler, shown menus); dead MultiDispatcher code.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList shownMenus;
}
