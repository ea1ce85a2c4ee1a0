/*
 * Dialog button listener for MainActivity: mode 0 opens the app's store listing and then finishes
 * the activity, and any other mode only finishes it.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateOrExitClickListener implements DialogInterface.OnClickListener {



    public final int mode;
    public final MainActivity mainActivity;

    public RateOrExitClickListener(MainActivity activity, int mode){
        this.mode = mode;
        this.mainActivity =  activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.mainActivity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                try {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                }
                // Runs after either launch, so the activity closes whichever way the listing was
                // opened.
                mainActivity.finish();
                return;

            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
        }
    }
}
