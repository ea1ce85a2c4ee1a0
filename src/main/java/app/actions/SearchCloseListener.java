/*
 * Restores the unfiltered folder listing when the storage browser's search view closes, by
 * delegating to the activity's refresh.
 */
package app.actions;

import androidx.appcompat.widget.SearchView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;

/**
 * Closing the storage browser's search reloads the current folder, which drops any filter.
 * Returns false, so the SearchView still collapses as it does by default. mode only records the
 * caller (2).
 */
public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final InternalStorageDirectoryActivity activity;
    public final int mode;

    public SearchCloseListener(InternalStorageDirectoryActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onClose() {
        activity.onRefresh();
        // Returning true would mark the close as handled and stop the default clearing and
        // collapse.
        return false;
    }
}
