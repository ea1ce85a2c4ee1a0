/*
 * Opens a tab session over the service binder: the interface token and a CallbackWrapper binder
 * are sent with transaction code 3, then a reply int is read. A nonzero reply yields a TabSession
 * bound to that wrapper. A zero reply or a RemoteException yields null.
 */
package app.task;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.service.TabsService;
import app.service.TabsServiceProxy;
import app.service.TabsServiceStub;
import app.tabs.TabSession;

import com.google.android.gms.internal.ads.S7;

public final class SessionConnection {

  public final TabsService service;
  public final ComponentName componentName;

  public SessionConnection(TabsService service, ComponentName componentName) {
    this.service = service;
    this.componentName = componentName;
  }

  public final TabSession newSession(S7 callback) {
    TabSession session = null;
    CallbackWrapper wrapper = new CallbackWrapper(callback);
    try {
      TabsServiceProxy proxy = (TabsServiceProxy) this.service;
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      int result;
      try {
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
        data.writeStrongBinder(wrapper);
        IBinder remote = proxy.remote;
        // A false result from transact only reads a static flag; the reply is still parsed.
        if (!remote.transact(3, data, reply, 0)) {
          int unused = TabsServiceStub.defaultFlag;
        }
        // readException rethrows an exception the remote side wrote into the reply, before the int
        // is read.
        reply.readException();
        result = reply.readInt();
      } finally {
        // Both parcels are recycled even when transact or reading throws.
        reply.recycle();
        data.recycle();
      }
      if (result != 0) {
        final ComponentName componentName = this.componentName;
        session = new TabSession(this.service, wrapper, componentName);
      }
    } catch (RemoteException e) {
      /* ignore */
    }
    return session;
  }
}
