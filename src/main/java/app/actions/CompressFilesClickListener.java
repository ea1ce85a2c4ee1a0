/*
 * Routes a tap in the compressed-files dialog by mode. Modes 0 and 1 put a full-screen
 * interstitial in front of the action and hand the ad helper a DialogActionListener built from the
 * same activity, item, dialog and mode. This listener does not close the dialog in those modes.
 * Any other mode prepares the activity, runs a FileTask with code 12 on the item in the
 * background, and cancels the dialog.
 */
package app.actions;

import android.app.Dialog;
import android.view.View;

import app.ads.FullScreenAds;
import app.files.FileEntry;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.ResultObserver;
import tasks.FileTask;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.R;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MyCompressFilesActivity;

public final class CompressFilesClickListener implements View.OnClickListener {
    public final int mode;
    public final MyCompressFilesActivity activity;
    public final FileEntry item;
    public final Dialog dialog;

    public CompressFilesClickListener(MyCompressFilesActivity activity, FileEntry item, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        FileEntry item = this.item;
        MyCompressFilesActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The returned instance is not kept; the ad is shown through the static call
                // below.
                FullScreenAds.getInstance();
                DialogActionListener dialogActionListener = new DialogActionListener(activity, item, dialog, 0);
                FullScreenAds.showFullScreenAd(activity
                        ,activity.getString(R.string.ad_interstitial_archive)
                        ,dialogActionListener
                        ,activity

                );

            break;
            case 1:
                FullScreenAds.getInstance();
                // Same as mode 0, except that the DialogActionListener carries mode 1.
                DialogActionListener dialogActionListener1 = new DialogActionListener(activity, item, dialog, 1);
                FullScreenAds.showFullScreenAd(activity
                        ,activity.getString(R.string.ad_interstitial_archive)
                        ,dialogActionListener1
                        ,activity

                );

            break;
            default:

                // prepareArchive runs on the main thread before the task is built, so whatever it
                // sets up is in place when FileTask starts.
                activity.prepareArchive();
                FileTask request = new FileTask(activity
                        , 12
                        , item);
                // The dialog is cancelled right after subscribing, not when the task ends; the
                // result reaches CompressResultCallback with mode 1 on the main thread.
                Single.fromCallable(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(new CompressResultCallback(activity, 1)));
                dialog.cancel();


        }


    }
}
