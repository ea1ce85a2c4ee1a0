// Stand-in for the ads SDK's Custom Tabs helper; dead TaskDispatcher case.
package app.tabs;

import android.content.Context;

public class TabHelper {

    public final Object lock = new Object();

    public void bind(Context context) {
    }

    public boolean isReady(Context context, String name, String value) {
        return false;
    }

    public void open(Context context, String name, String value) {
    }
}
