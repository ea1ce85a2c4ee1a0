/*
 * Routes every change and every submission of the media screen's search text into a name filter on
 * the grid adapter. The adapter is read from the activity on each call, so one assigned later is
 * picked up.
 */
package app.actions;

import androidx.appcompat.widget.SearchView;

import app.filelist.MediaGridAdapter;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import filter.FileFilter;

/**
 * The media grid's search: typing and submitting both filter the grid by name. Text arriving before
 * the grid's adapter exists is dropped.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MediaFilesActivity activity;

    public SearchQueryListener(MediaFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        filter(newText);
        // Returning true marks the event as handled, so SearchView skips its default action.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        filter(query);
        return true;
    }

    private void filter(String text) {
        MediaGridAdapter adapter = activity.adapter;
        if (adapter != null) {
            new FileFilter(adapter, 3).filter(text);
        }
    }
}
