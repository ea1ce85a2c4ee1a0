// Stand-in for a Mobile Ads SDK internal receiver under an R8 name; dead CallbackAdapter case CA-j.
package com.google.android.gms.internal.ads;

public class Yd {

    public void c(J3_2 value) {
    }
}
