/*
 * Shows the privacy-policy screen and hands both the start button and the policy link to
 * PrivacyClickListener, each with its own index (0 and 1). On every resume, it makes sure the
 * shared full-screen ads instance is set, then looks up the ad container again.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import app.actions.PrivacyClickListener
import app.ads.FullScreenAds
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R
import androidx.appcompat.app.AppCompatActivity

class PrivacyPolicyActivity : AppCompatActivity() {
    /**
     * These lateinit views are only assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var agreeCheckBox: CheckBox
    lateinit var textLink: TextView
    lateinit var btnStart: Button
    lateinit var adContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        agreeCheckBox = findViewById(R.id.privacycb)
        textLink = findViewById(R.id.privacyTextLink)
        btnStart = findViewById(R.id.privacyStartButton)
        adContainer = findViewById(R.id.frmAdContainer)
        // The start button passes defaultIndex (0) and the link passes 1, so one listener class
        // can tell the two views apart.
        btnStart.setOnClickListener(PrivacyClickListener(this, defaultIndex))
        textLink.setOnClickListener(PrivacyClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Lazily initialise the shared ads instance on first use
        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        // The cast throws ClassCastException if the cached instance is not a FullScreenAds.
        val adsClass = FullScreenAds.cachedInstance as FullScreenAds

        // The container is looked up again on each resume, replacing the reference set in
        // onCreate.
        adContainer = findViewById(R.id.frmAdContainer)
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
