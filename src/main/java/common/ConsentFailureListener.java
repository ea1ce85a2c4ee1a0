/*
 * Handles a failed consent-info update by writing a warning to the log and nothing else.
 */
package common;

import android.util.Log;

import app.consent.error.ConsentError;
import consent.ConsentInfo;

/**
 * Logs a failed consent-info update (kind 3); the splash goes on without a consent form.
 */
public final class ConsentFailureListener implements ConsentInfo.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ConsentFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError consentError) {
        // kind is never read. Every failure is logged under the tag ConsentForm as "<code>:
        // <message>".
        Log.w("ConsentForm", consentError.code + ": " + consentError.message);
    }
}
