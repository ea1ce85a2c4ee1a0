/*
 * Filters the rows of one of the four file adapters by name. performFiltering reads the adapter's
 * full list and collects the matches, and publishResults writes them into that adapter's visible
 * list and redraws it. android.widget.Filter runs the first step on a worker thread and the second
 * on the main thread. The full list must therefore not change while a filter is running.
 */
package filter;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import app.filelist.FileDetailAdapter;
import app.filelist.FileListAdapter;
import app.filelist.InternalStorageAdapter;
import app.filelist.MediaGridAdapter;
import app.files.FileEntry;
import app.files.FileItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Name filter for the four file adapters; mode names the adapter: 1 FileListAdapter, 2
 * InternalStorageAdapter, 3 MediaGridAdapter, 4 FileDetailAdapter. It keeps the entries of the adapter's
 * full list whose name contains the text, ignoring case, and makes them the visible list. Empty text
 * shows the full list again. Full and visible lists are allItems and items for modes 1, 2 and 4,
 * allItems and filteredItems for mode 3.
 */
public final class FileFilter extends Filter {
    public final RecyclerView.Adapter adapter;
    /**
     * The values 1 to 4 select the adapter class that the casts below expect; any other value is
     * treated like 4.
     */
    public final int mode;

    public FileFilter(RecyclerView.Adapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List full = fullList();
        // A null query counts as empty. Spaces at either end are dropped and case is folded, so "
        // Doc " and "doc" filter the same way.
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        FilterResults results = new FilterResults();
        if (text.isEmpty()) {
            // The full list itself is returned, not a copy, so after an empty query the visible
            // list and the full list are the same object.
            results.values = full;
            results.count = full.size();
            return results;
        }
        ArrayList matches = new ArrayList();
        for (Object entry : full) {
            // A substring match: the query "doc" keeps "MyDOCS.pdf" and "notes.docx". An entry
            // with a null name throws here.
            if (nameOf(entry).toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(entry);
            }
        }
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Holds either the full list or the new matches list from performFiltering.
        List visible = (List) results.values;
        switch (mode) {
            case 1:
                ((FileListAdapter) adapter).items = visible;
                break;
            case 2:
                ((InternalStorageAdapter) adapter).items = visible;
                break;
            case 3:
                ((MediaGridAdapter) adapter).filteredItems = visible;
                break;
            default:
                ((FileDetailAdapter) adapter).items = visible;
                break;
        }
        // Redraws everything, because the visible list was replaced as a whole.
        adapter.notifyDataSetChanged();
    }

    private List fullList() {
        switch (mode) {
            case 1:
                return ((FileListAdapter) adapter).allItems;
            case 2:
                return ((InternalStorageAdapter) adapter).allItems;
            case 3:
                return ((MediaGridAdapter) adapter).allItems;
            default:
                return ((FileDetailAdapter) adapter).allItems;
        }
    }

    private String nameOf(Object entry) {
        // Mode 4 lists FileEntry objects, and every other mode lists FileItem objects.
        if (mode == 4) {
            return ((FileEntry) entry).name;
        }
        return ((FileItem) entry).name;
    }
}
