package app.filelist;

import android.view.View;

import app.files.FileItem;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

/**
 * Checkbox handler for one FileListAdapter row. The item's checked flag serves as its selected
 * mark, and the shared static count and selectedFiles list follow it.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileViewHolder holder;
    public final int position;

    public SelectionClickListener(FileListAdapter adapter, FileViewHolder holder, int position, FileItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    public final FileItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShowAllFilesListActivity.fabMenu.setVisibility(View.VISIBLE);
        // The checkbox has already toggled when onClick runs, so checked means the row was just
        // selected.
        if (this.holder.binding.checkBox.isChecked()) {
            ((FileItem) this.adapter.items.get(this.position)).checked = true;
            FileListAdapter.selectedCount++;
            ShowAllFilesListActivity.selectedItems.add(this.item);
            return;
        }
        ShowAllFilesListActivity.selectedItems.remove(this.item);
        FileListAdapter.selectedCount--;
        ((FileItem) this.adapter.items.get(this.position)).checked = false;
        // The count starts at 1, so 1 means no row is ticked.
        if (FileListAdapter.selectedCount == 1) {
            ShowAllFilesListActivity.fabMenu.setVisibility(View.GONE);
        }
    }
}
