/*
 * A single process-wide, mutable slot for the ad config; both list adapters shown here hide their
 * ad cards while it is null.
 */
package adconfig

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel

/**
 * The ad config read from Remote Config. RemoteConfigListener sets it when the splash's fetch-and-activate
 * completes; the home screen and the file lists read it.
 */
object AdConfigHolder {
    @JvmField
    var config: AdsRemoteConfigModel? = null
}
