// Stand-in for a Mobile Ads SDK internal listener; CallbackAdapter implements it (dead code).
package com.google.android.gms.internal.ads;

public interface I3_2 {
    void r(J3_2 value);
}
