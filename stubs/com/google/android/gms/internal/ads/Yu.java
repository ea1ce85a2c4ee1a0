// Stand-in for a Mobile Ads SDK internal load-timing listener; MultiDispatcher implements it (dead code).
package com.google.android.gms.internal.ads;

public interface Yu {
    void e(int event, long startWallMillis);

    void h(int code, long startMillis, String message);
}
