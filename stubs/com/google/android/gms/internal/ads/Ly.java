// Stand-in for an ads SDK internal failure value; dead CompositeHandler case.
package com.google.android.gms.internal.ads;

public class Ly {

    public Ly(String message, int kind) {
    }
}
