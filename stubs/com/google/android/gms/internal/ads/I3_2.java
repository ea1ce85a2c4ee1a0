// Stand-in for a Mobile Ads SDK internal listener under an R8 name; CallbackAdapter implements it (dead case CA-j).
package com.google.android.gms.internal.ads;

public interface I3_2 {
    void r(J3_2 value);
}
