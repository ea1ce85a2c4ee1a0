package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import app.json.meta.SerializableModel as a_2

/**
 * Without arguments, appOpenAd, listNativeAd, mediaMainInterstitial, splashInterstitial and
 * privacyPolicyInterstitial default to isShow false; the other six default to true. The var slots
 * can be reassigned after construction.
 */
@a_2
@Keep
data class AdsRemoteConfigModel(
    @b_2("appOpenAd")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(false),
    @b_2("list_native_ad")
    val listNativeAd: RemoteAdDetails = RemoteAdDetails(false),
    @b_2("compressed_main_interstitial")
    val compressedMainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("extract_file_interstitial")
    val extractFileInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("language_interstitial")
    var languageInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("main_Native")
    var mainNative: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("MainScreenInterstital")
    var mainScreenInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("media_main_interstitial")
    var mediaMainInterstitial: RemoteAdDetails = RemoteAdDetails(false),
    @b_2("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(false),
    @b_2("pdf_main_interstitial")
    var pdfMainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @b_2("privacy_policy_interstital")
    var privacyPolicyInterstitial: RemoteAdDetails = RemoteAdDetails(false)
) {
    // Uses Any's toString instead of the generated data class form
    override fun toString(): String {
        // Printing shows only the class name and hash, never the field values; equals, hashCode
        // and copy stay generated.
        return super.toString()
    }
}
