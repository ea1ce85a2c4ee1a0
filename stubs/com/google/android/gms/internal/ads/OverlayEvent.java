// Stand-in for a Mobile Ads SDK internal overlay event (code and token); dead MultiDispatcher code.
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public int code;
    public String token;
}
