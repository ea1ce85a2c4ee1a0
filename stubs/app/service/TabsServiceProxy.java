// Stand-in for the Custom Tabs service proxy (remote binder); dead SessionConnection.
package app.service;

import android.os.IBinder;

public class TabsServiceProxy implements TabsService {

    public IBinder remote;
}
