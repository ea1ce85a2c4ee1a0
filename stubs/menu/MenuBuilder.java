// Bridge: appcompat's MenuBuilder (a Menu; getRootMenu, close) under the first commit's package; dead menu cases.
package menu;

import android.content.Context;

public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {

    public MenuBuilder(Context context) {
        super(context);
    }
}
