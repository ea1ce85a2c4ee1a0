// Stand-in for the measurement SDK's deferred listener registration under an R8 name; dead a_2 case A2-j.
package com.google.android.gms.internal.measurement;

public class m0_2 {

    public m0_2(h0_2 client, g0_2 listener, int kind) {
    }
}
