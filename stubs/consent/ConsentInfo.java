// Stand-in for the UMP ConsentInformation. There is no consent service: an update finds that no form is required,
// so consent is "not required" and ads may be requested.
package consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import app.consent.error.ConsentError;
import consentparams.ConsentRequestParameters;

public class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_OBTAINED = 3;

    /** ConsentInformation.OnConsentInfoUpdateSuccessListener */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** ConsentInformation.OnConsentInfoUpdateFailureListener */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }

    /** Holder of the consent form last loaded; none is ever loaded here. */
    public static class FormStore {
        public final AtomicReference<Object> currentForm = new AtomicReference<>();
    }

    public final FormStore formStore = new FormStore();
    public final ConsentStorage storage;
    public final Object lock = new Object();
    public boolean updateRequested;

    public ConsentInfo(Context context) {
        this.storage = new ConsentStorage(context);
    }

    public void requestUpdate(Activity activity, ConsentRequestParameters params,
                              final OnConsentInfoUpdateSuccessListener successListener,
                              OnConsentInfoUpdateFailureListener failureListener) {
        synchronized (lock) {
            updateRequested = true;
        }
        // Every update stores NOT_REQUIRED whatever the parameters, replacing an OBTAINED status,
        // and the failure listener is never called; UMP sets the status from its server's answer.
        storage.preferences.edit().putInt("consent_status", STATUS_NOT_REQUIRED).apply();
        // UMP delivers the outcome later on the main thread.
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        int status = storage.preferences.getInt("consent_status", STATUS_UNKNOWN);
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }
}
