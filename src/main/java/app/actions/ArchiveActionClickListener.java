/*
 * Handles a tap on an action button of a per-file dialog in the media screen. Action 0 compresses
 * the item into a .7z archive in the background, and any other action offers the file to other
 * apps through a share chooser. In both cases the dialog is cancelled as soon as the work has been
 * started.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import opener.FileOpener;
import app.files.ArchiveUtils;
import app.files.FileItem;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.ResultObserver;
import tasks.ArchiveTask;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;

public final class ArchiveActionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaFilesActivity activity;
    public final FileItem item;
    public final Dialog dialog;

    public ArchiveActionClickListener(MediaFilesActivity activity, FileItem item, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is a distinct case; every other value falls through to sharing.
        switch (action) {
            case 0:
            activity.filterText = ".7z";
                // For an item named photos, the target is compressedFolder + "/photos.7z".
                String resultPath= activity.compressedFolder + "/" + item.name + ".7z";
                String command = ArchiveUtils.compressCommand(item.path, resultPath);
                ArchiveTask request = new ArchiveTask(command, 1);

                // ArchiveTask runs on an IO thread and its result reaches MediaResultCallback on
                // the main thread, by which time the dialog is already gone.
                Single.fromCallable(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultObserver(new MediaResultCallback(activity, 0)));
                dialog.cancel();
            break;
            default:
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            FileOpener.putFile(shareIntent, activity, item.path);
            try {
                activity.startActivity(Intent.createChooser(shareIntent, "Share ZIP File"));
            } catch (Exception e) {
                // Ignore failures to open the chooser.
            }
            dialog.cancel();

        }

    }
}
