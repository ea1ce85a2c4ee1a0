/*
 * Sends the help tap through the full-screen ad helper and leaves navigation to CallbackAdapter,
 * so the next screen opens only once the ad path finishes.
 */
package clicks;

import android.view.View;

import app.actions.CallbackAdapter;
import app.ads.FullScreenAds;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AppHelpActivity;

/**
 * The help screen's button: shows the interstitial the screen loaded; when it is closed (or could
 * not show), CallbackAdapter marks the help screen done and opens the language screen. kind only
 * records the caller (4) and is passed on.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int kind;
    public final AppHelpActivity activity;

    public HelpClickListener(AppHelpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppHelpActivity activity = this.activity;
        FullScreenAds.getInstance();
        // The activity goes in as both the first and the last argument; the ad unit comes from the
        // Interestial_Ad string, and kind passes unchanged to CallbackAdapter.
        FullScreenAds.showFullScreenAd(activity, activity.getString(R.string.Interestial_Ad), new CallbackAdapter(activity, kind), activity);
    }
}
