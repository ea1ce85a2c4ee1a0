// Stand-in for the Google Mobile Ads NativeAd (body a(), call to action b(), headline c(), media content d()).
// Native ads never fill here, so no instance is made by the loader.
package app.ads;

public class NativeAdData {
    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public Object d() {
        return null;
    }
}
