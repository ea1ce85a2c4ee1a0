// Stand-in for the Mobile Ads SDK internal flag table; dead MultiDispatcher code.
package com.google.android.gms.internal.ads;

public class K7 {
    public static H7 ka;
}
