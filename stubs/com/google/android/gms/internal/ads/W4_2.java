// Stand-in for an ads SDK internal success value; dead CompositeHandler case.
package com.google.android.gms.internal.ads;

import app.adrequests.AdResponse;

public class W4_2 {

    public W4_2(AdResponse response, int kind) {
    }
}
