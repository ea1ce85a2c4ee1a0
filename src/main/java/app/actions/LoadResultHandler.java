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
                InternalStorageDirectoryActivity internalStorageDirectoryActivity = activity;
                if (!internalStorageDirectoryActivity.isFinishing()) {
                    internalStorageDirectoryActivity.dismissProgress();
                }
                internalStorageDirectoryActivity.onRefresh();
                return;
            default:
                Integer num = (Integer) obj;
                InternalStorageDirectoryActivity internalStorageDirectoryActivity2 = activity;
                if (!internalStorageDirectoryActivity2.isFinishing()) {
                    internalStorageDirectoryActivity2.dismissProgress();
                }
                internalStorageDirectoryActivity2.showResultDialog(num);
                return;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (activity.adapter != null) {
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
