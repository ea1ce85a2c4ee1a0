/*
 * Forwards the splash Start tap to Splash_activity.openNextScreen, ignoring the clicked view; the
 * listener holds the activity for as long as the button holds the listener.
 */
package clicks;

import android.view.View;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;

/**
 * The splash screen's Start button: moves on to the first onboarding screen not done yet (or
 * home). kind only records the caller (5).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Splash_activity activity;

    public ButtonClickListener(Splash_activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openNextScreen();
    }
}
