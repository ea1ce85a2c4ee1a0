/*
 * Holds the remote ad configuration, mapping each JSON key through Gson's SerializedName to a
 * RemoteAdDetails entry for one ad placement. Every constructor parameter has a default, so Kotlin
 * generates a no-argument constructor, and a key absent from the JSON keeps its default. Five
 * placements default to hidden (app open, list native, media main, splash and privacy policy) and
 * the other six to shown. The var properties can be reassigned after parsing; the val ones cannot.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import app.json.meta.SerializableModel

/**
 * Keys are matched exactly, so spellings such as main_Native and MainScreenInterstital must match
 * the remote JSON.
 */
@SerializableModel
@Keep
data class AdsRemoteConfigModel(
    @SerializedName("appOpenAd")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("list_native_ad")
    val listNativeAd: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("compressed_main_interstitial")
    val compressedMainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("extract_file_interstitial")
    val extractFileInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("language_interstitial")
    var languageInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("main_Native")
    var mainNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("MainScreenInterstital")
    var mainScreenInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("media_main_interstitial")
    var mediaMainInterstitial: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("pdf_main_interstitial")
    var pdfMainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("privacy_policy_interstital")
    var privacyPolicyInterstitial: RemoteAdDetails = RemoteAdDetails(false)
) {
    // Uses Any's toString instead of the generated data class form
    override fun toString(): String {
        // The output is the class name and hash code, so no placement values appear in it.
        return super.toString()
    }
}
