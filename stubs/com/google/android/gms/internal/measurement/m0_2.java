// Stand-in for the measurement SDK's deferred listener registration; dead MultiPurposeCallback code.
package com.google.android.gms.internal.measurement;

public class m0_2 {

    public m0_2(h0_2 client, g0_2 listener, int kind) {
    }
}
