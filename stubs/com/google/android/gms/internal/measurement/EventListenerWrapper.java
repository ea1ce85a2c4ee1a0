// Stand-in for the measurement event-listener wrapper; dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

import analytics.OnEventListener;

public class EventListenerWrapper {

    public EventListenerWrapper(OnEventListener listener) {
    }
}
