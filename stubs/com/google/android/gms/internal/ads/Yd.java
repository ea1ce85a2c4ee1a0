// Stand-in for a Mobile Ads SDK internal receiver; dead CallbackAdapter code.
package com.google.android.gms.internal.ads;

public class Yd {

    public void c(J3_2 value) {
    }
}
