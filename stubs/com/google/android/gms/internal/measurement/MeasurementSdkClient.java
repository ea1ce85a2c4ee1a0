// Stand-in for the measurement SDK client (listener list, log tag, service); dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class MeasurementSdkClient {
    public final List listeners = new ArrayList();
    public String logTag;
    public Service service;

    public void runTask(ListenerRegistration task) {
    }

    /** The measurement service the listener is registered with. */
    public static class Service {
        public void registerOnMeasurementEventListener(EventListenerWrapper listener) throws RemoteException {
        }
    }
}
