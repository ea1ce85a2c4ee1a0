// Stand-in for the measurement event-listener wrapper; dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

import analytics.OnEventListener;

public class g0_2 {

    public g0_2(OnEventListener listener) {
    }
}
