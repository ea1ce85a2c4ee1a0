// Stand-in for an ads SDK internal settable result (r1); dead CompositeHandler case.
package com.google.android.gms.internal.ads;

public class oE {

    public void r1(Object value) {
    }
}
