// Stand-in for the app's AdMob interstitial helper (Google Mobile Ads is not served here): every interstitial fails
// to load at once, and showing one runs the app's "ad closed" callback at once so the flow behind it goes on.
package app.ads

import android.app.Activity
import android.util.Log

class FullScreenAds {
    fun loadFullScreenAd(activity: Activity, adUnitId: String, callback: AdCallback) {
        Log.d(TAG, "onAdFailedToLoad: $adUnitId (no ad service)")
    }

    companion object {
        private const val TAG = "FullScreenAds"

        @JvmField
        var cachedInstance: FullScreenAds? = null

        @JvmField
        val defaultInstance: FullScreenAds = FullScreenAds()

        @JvmField
        var instance: FullScreenAds? = null

        @JvmStatic
        fun getInstance(): FullScreenAds {
            if (cachedInstance == null) {
                cachedInstance = defaultInstance
            }
            return cachedInstance!!
        }

        @JvmStatic
        fun initialize() {
            Log.d(TAG, "initialize: no ad service")
        }

        fun loadFullScreenAd(activity: Activity, adUnitId: String, callback: AdCallback) {
            getInstance().loadFullScreenAd(activity, adUnitId, callback)
        }

        @JvmStatic
        fun showFullScreenAd(activity: Activity, adUnitId: String, dialogCallback: DialogCallback, callback: AdCallback) {
            Log.d(TAG, "showFullScreenAd: $adUnitId not loaded, going on")
            dialogCallback.onFirstAction()
        }
    }
}
