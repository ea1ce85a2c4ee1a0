// Stand-in for an ads SDK internal (field y); dead TaskDispatcher kind 5.
package com.google.android.gms.internal.ads;

public class Pd {

    public Object y;
}
