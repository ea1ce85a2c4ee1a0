// Stand-in for a Mobile Ads SDK internal value under an R8 name (type only); dead CallbackAdapter case CA-j.
package com.google.android.gms.internal.ads;

public class J3_2 {
}
