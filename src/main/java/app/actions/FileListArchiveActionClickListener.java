/*
 * Runs one action on a file-list item from its action dialog: compress it into a .7z in the
 * activity's compressed folder, or share it through a system chooser. Compression runs as an
 * ArchiveTask on an RxJava IO thread. Its Integer result then passes through ResultObserver to
 * MultiDispatcher mode 2 on the main thread. Either way the dialog closes at once.
 */
package app.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import opener.FileOpener;
import tasks.ArchiveTask;
import app.files.ArchiveUtils;
import app.files.FileItem;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import observers.ResultObserver;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

/**
 * Mode 0 compresses the item to 7z. Any other mode shares its path through a chooser.
 */
public final class FileListArchiveActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ShowAllFilesListActivity activity;
    public final FileItem item;
    public final Dialog dialog;

    public FileListArchiveActionClickListener(ShowAllFilesListActivity activity, FileItem item, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The archive is written to outputDir under the item's name. For example, name
                // "docs" gives outputDir + "/docs.7z".
                ArchiveTask archiveTask = new ArchiveTask(ArchiveUtils.compressCommand(item.path, activity.compressedFolder + "/" + item.name + ".7z"), 3);
                // Compress on the IO scheduler and deliver the result on the main thread
                Single<Integer> source = Single.fromCallable(archiveTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // The result handler holds the activity rather than the dialog, because observeOn
                // posts the result to a later main-thread turn, after the dialog is already
                // cancelled.
                MultiDispatcher resultHandler = new MultiDispatcher(activity, 2);
                source.subscribe(new ResultObserver(resultHandler));
                // The dialog closes right after subscribing. It does not wait for compression to
                // finish.
                dialog.cancel();
                break;
            default:
                // An ACTION_SEND intent with the file attached by FileOpener.putFile; the chooser
                // lets the user pick the receiving app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                FileOpener.putFile(intent, this.activity, this.item.path);
                // A failure to start the chooser is swallowed, and the dialog is cancelled either
                // way.
                try {
                    this.activity.startActivity(Intent.createChooser(intent, "Share ZIP File"));
                }
                catch (Exception exception) {
                }
                dialog.cancel();
                break;
        }
    }
}
