/*
 * Serves ShowAllFilesListActivity in two roles. As a ResultConsumer, it takes an Integer exit
 * code, closes the progress dialog and shows the dialog for that code. As a SearchView listener,
 * it filters the file list adapter on each text change and on submit.
 */
package app.actions;

import androidx.appcompat.widget.SearchView;

import app.filelist.FileListAdapter;
import filter.FileFilter;
import app.rx.functions.ResultConsumer;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

public final class FileListCallback implements SearchView.OnQueryTextListener, ResultConsumer {
    public final ShowAllFilesListActivity activity;

    public FileListCallback(ShowAllFilesListActivity showAllFilesListActivity) {
        this.activity = showAllFilesListActivity;
    }

    @Override
    public void accept(Object obj) {
        Integer exitCode = (Integer) obj;
        // The progress dialog is hidden only while the activity is not finishing, but the result
        // dialog is requested in both cases.
        if (!activity.isFinishing()) {
            activity.hideProgressDialog();
        }
        activity.showDialogWithType(exitCode);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        FileListAdapter fileListAdapter = activity.fileListAdapter;
        // Until the adapter exists, queries are ignored; returning true still marks them as
        // handled.
        if (fileListAdapter != null) {
            new FileFilter(fileListAdapter, 1).filter(query);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        FileListAdapter fileListAdapter = activity.fileListAdapter;
        if (fileListAdapter != null) {
            new FileFilter(fileListAdapter, 1).filter(query);
        }
        return true;
    }
}
