// Stand-in for the Google Mobile Ads native-ad implementation: a NativeAdData with its icon in c.
package com.google.android.gms.internal.ads;

import app.ads.NativeAdData;

public class Mb extends NativeAdData {
    /** NativeAd.Image: x holds the icon Drawable. */
    public static class Image {
        public Object x;
    }

    public Image c;
}
