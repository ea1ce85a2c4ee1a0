// Stand-in for the app's AdMob native-ad loader (Google Mobile Ads is not served here): the request never fills, so
// the container is emptied and hidden at once and the loaded-callback is never called.
package adloader;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdCallback;
import kotlin.jvm.functions.Function1;

public class NativeAdLoader {
    public static void load(Activity activity, FrameLayout container, int layoutId, String adUnitId, Function1<Object, Object> onLoaded) {
        noFill(container, adUnitId);
    }

    public static void loadNativeAdd(Activity activity, FrameLayout container, int layoutId, String adUnitId, Function1<Object, Object> onLoaded) {
        noFill(container, adUnitId);
    }

    public static void loadNativeAd(Activity activity, FrameLayout container, int layoutId, String adUnitId, AdCallback callback) {
        noFill(container, adUnitId);
    }

    private static void noFill(FrameLayout container, String adUnitId) {
        Log.d("NativeAdLoader", "onAdFailedToLoad: " + adUnitId + " (no fill)");
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
