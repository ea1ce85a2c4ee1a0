// Stand-in for the Google Mobile Ads NativeAd (getBody, getCallToAction, getHeadline, getMediaContent).
// Native ads never fill here, so no instance is made by the loader.
package app.ads;

public class NativeAdData {
    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getHeadline() {
        return null;
    }

    public Object getMediaContent() {
        return null;
    }
}
