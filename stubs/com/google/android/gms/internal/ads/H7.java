// Stand-in for a Mobile Ads SDK internal flag key; dead MultiDispatcher code.
package com.google.android.gms.internal.ads;

public class H7 {
}
