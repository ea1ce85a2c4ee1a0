// Stand-in for the measurement SDK client (listener list, log tag, service); dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    public final List e = new ArrayList();
    public String a;
    public Service i;

    public void f(m0_2 task) {
    }

    /** The measurement service the listener is registered with. */
    public static class Service {
        public void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException {
        }
    }
}
