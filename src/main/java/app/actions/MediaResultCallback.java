/*
 * Passes a background job's outcome to MediaFilesActivity. Both modes first dismiss the progress
 * dialog. Then mode 0 reports the exit code in a notice, and any other mode starts DeleteFilesTask
 * mode 1.
 */
package app.actions;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;

import app.rx.functions.ResultConsumer;

/**
 * Result handler for MediaFilesActivity's background jobs, on the main thread. Mode 0 takes the 7z
 * task's Integer exit code and shows its notice. Mode 1 takes the per-item job's String (FileTask
 * kind 11) and rescans the grid.
 */
public final class MediaResultCallback implements ResultConsumer {
    public final MediaFilesActivity activity;
    public final int mode;

    public MediaResultCallback(MediaFilesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        MediaFilesActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.dismissProgress();
                // The cast expects an Integer, so a result of another type reaching mode 0 throws
                // ClassCastException.
                activity.showNoticeDialog((Integer) obj);
                return;
            default:
                activity.dismissProgress();
                new DeleteFilesTask(activity, 1).execute(new Object[0]);
        }
    }
}
