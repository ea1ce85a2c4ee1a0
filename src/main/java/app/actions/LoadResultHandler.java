/*
 * Receives background results and search input for InternalStorageDirectoryActivity. In mode 0 a
 * String result hides the progress indicator and refreshes the listing. In other modes an Integer
 * exit code hides the progress and is passed to showResultDialog. The same object also filters the
 * adapter as the search text changes or is submitted.
 */
package app.actions;

import androidx.appcompat.widget.SearchView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

import filter.FileFilter;
import app.rx.functions.ResultConsumer;

public final class LoadResultHandler implements ResultConsumer, SearchView.OnQueryTextListener {
    public final InternalStorageDirectoryActivity activity;
    public final int mode;

    public LoadResultHandler(InternalStorageDirectoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        switch (mode) {
            case 0:
                String str = (String) obj;
                // The progress is dismissed only while the activity is not finishing, because the
                // result can arrive while the screen is closing; onRefresh still runs either way.
                if (!activity.isFinishing()) {
                    activity.dismissProgress();
                }
                activity.onRefresh();
                return;
            default:
                Integer exitCode = (Integer) obj;
                if (!activity.isFinishing()) {
                    activity.dismissProgress();
                }
                activity.showResultDialog(exitCode);
                return;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity.adapter != null) {
            // A new FileFilter in mode 2 is created for each query; with no adapter yet the text
            // is ignored, but true is still returned so the event counts as handled.
            new FileFilter(activity.adapter, 2).filter(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (activity.adapter != null) {
            new FileFilter(activity.adapter, 2).filter(query);
        }
        return true;
    }
}
