/*
 * Pairs a show flag, read from the JSON key value, with a placement ID for one ad slot.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * A missing placementID defaults to empty.
 */
@Keep
data class RemoteAdDetails(
    @SerializedName("value")
    val isShow: Boolean = true,
    @SerializedName("placementID")
    val placementID: String = ""
)
