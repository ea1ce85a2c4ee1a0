/*
 * Shows the help layout and makes sure the shared FullScreenAds instance is cached. It starts
 * loading the interstitial named by the Interestial_Ad string with this activity as AdCallback,
 * and hands the btn_user_demo button to HelpClickListener mode 4.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities

import android.os.Bundle
import android.util.Log
import android.widget.Button
import app.ads.AdCallback
import app.ads.FullScreenAds
import androidx.appcompat.app.AppCompatActivity
import clicks.HelpClickListener
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R

class AppHelpActivity : AppCompatActivity() , AdCallback {

    lateinit var fullScreenAds: FullScreenAds

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_help)

        // The first screen to open fills the shared cache from defaultInstance, and later screens
        // reuse that object.
        if (FullScreenAds.cachedInstance == null) {
            FullScreenAds.cachedInstance = FullScreenAds.defaultInstance
            Log.d("adsInit", "   AdsClass")
        }
        this.fullScreenAds = FullScreenAds.cachedInstance as FullScreenAds
        FullScreenAds.initialize()

        FullScreenAds.loadFullScreenAd(this, this.getString(R.string.Interestial_Ad), this)

        val backButton: Button = this.findViewById(R.id.btn_user_demo)
        backButton.setOnClickListener(HelpClickListener(this, 4))
    }


    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }
}
