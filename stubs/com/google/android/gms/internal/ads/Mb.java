// Stand-in for the Google Mobile Ads native-ad implementation: a NativeAdData with its icon.
package com.google.android.gms.internal.ads;

import app.ads.NativeAdData;

public class Mb extends NativeAdData {
    /** NativeAd.Image: drawable holds the icon Drawable. */
    public static class Image {
        public Object drawable;
    }

    public Image icon;
}
