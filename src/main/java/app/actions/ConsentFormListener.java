/*
 * Handles the closing of a consent form on the splash screen. Any ConsentError is logged as a
 * warning with its code and message. Whether or not there was an error, the splash interstitial is
 * shown only when the consent info allows ads to be requested.
 */
package app.actions;

import android.util.Log;

import app.consent.error.ConsentError;
import consent.ConsentInfo;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;

public final class ConsentFormListener {
    public final ConsentInfo consentInfo;
    public final Splash_activity activity;

    public ConsentFormListener(ConsentInfo consentInfo, Splash_activity splash_activity) {
        this.consentInfo = consentInfo;
        this.activity = splash_activity;
    }

    public final void onConsentFormDismissed(ConsentError consentError) {
        if (consentError != null) {
            Log.w("ConsentForm", String.format("%s: %s", consentError.code, consentError.message));
        }
        if (this.consentInfo.canRequestAds()) {
            this.activity.showSplashInterstitial();
        }
    }
}
