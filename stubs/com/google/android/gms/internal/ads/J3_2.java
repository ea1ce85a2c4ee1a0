// Stand-in for a Mobile Ads SDK internal value (type only); dead CallbackAdapter code.
package com.google.android.gms.internal.ads;

public class J3_2 {
}
