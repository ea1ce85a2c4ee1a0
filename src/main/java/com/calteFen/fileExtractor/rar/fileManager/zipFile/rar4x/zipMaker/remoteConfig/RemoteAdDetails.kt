package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class RemoteAdDetails(
    @b_2("value")
    val isShow: Boolean = true,
    @b_2("placementID")
    val placementID: String = ""
)
