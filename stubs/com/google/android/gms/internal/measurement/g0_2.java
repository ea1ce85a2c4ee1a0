// Stand-in for the measurement event-listener wrapper under an R8 name; dead a_2 case A2-j.
package com.google.android.gms.internal.measurement;

import analytics.OnEventListener;

public class g0_2 {

    public g0_2(OnEventListener listener) {
    }
}
