/*
 * Handles the two buttons of the crash screen. Mode 0 starts a CrashActionBlock in the activity's
 * lifecycle scope, so the work is tied to that activity's lifecycle. Any other mode restarts the
 * app from the splash screen.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.CrashActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;

import app.coroutines.Launcher;

public final class CrashActionClickListener implements View.OnClickListener {
    public final CrashActivity activity;
    public final int mode;

    public CrashActionClickListener(CrashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CrashActivity crashActivity = activity;
        switch (mode) {
            case 0:
                // Launches the crash action in the activity's lifecycle scope
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(crashActivity), null, new CrashActionBlock(crashActivity, null), 3);
                break;

            default:
                // Restarts the app by finishing all activities and launching the splash screen
                crashActivity.finishAffinity();
                // finishAffinity runs first so the crash screen and the activities beneath it in
                // its task are closed before the new splash screen starts.
                crashActivity.startActivity(new Intent(crashActivity, Splash_activity.class));
                break;
        }
    }
}
