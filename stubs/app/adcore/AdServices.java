// Stand-in for the ads SDK services singleton (field tabHelper); dead TaskDispatcher case.
package app.adcore;

import app.tabs.TabHelper;

public final class AdServices {

    public static final AdServices INSTANCE = new AdServices();

    public final TabHelper tabHelper = new TabHelper();
}
