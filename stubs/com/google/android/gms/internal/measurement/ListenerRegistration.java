// Stand-in for the measurement SDK's deferred listener registration; dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

public class ListenerRegistration {

    public ListenerRegistration(MeasurementSdkClient client, EventListenerWrapper listener, int kind) {
    }
}
