// Stand-in for an ads SDK internal settable result (set); dead CompositeHandler case.
package com.google.android.gms.internal.ads;

public class SettableResult {

    public void set(Object value) {
    }
}
