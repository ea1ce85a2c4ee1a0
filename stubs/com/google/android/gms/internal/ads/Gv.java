// Stand-in for a Mobile Ads SDK internal overlay event (code and token); dead MultiDispatcher code.
package com.google.android.gms.internal.ads;

public class Gv {
    public int a;
    public String b;
}
