/*
 * Handles a tap on a file row. Outside selection mode it forwards the view to the adapter's own
 * click listener. Inside selection mode it toggles the tapped item's selection flag, moves the
 * owning activity's static selected count by one, repaints the holder's card or check overlay and
 * asks the adapter to rebind. The adapter, position and holder are captured when the row is bound,
 * so the handler acts on whatever item sits at that position when the tap arrives. Selection state
 * lives in static activity fields shared by every listener instance.
 */
package app.filelist;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

import java.util.List;

/**
 * Row click handler for three adapters. kind fixes the casts: 0 uses FileListAdapter with
 * FileViewHolder, 1 uses InternalStorageAdapter with InternalStorageViewHolder, and any other
 * value uses MediaGridAdapter with MediaGridViewHolder. A mismatched adapter or holder throws
 * ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured at bind time. It indexes items or filteredItems directly, so it
     * must still be in range of that list when the tap arrives.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final RecyclerView.ViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Both conditions must hold for a tap to select. With the flag off, or the count
                // at zero or below, the tap is passed to the adapter's listener as an ordinary
                // click.
                if (!ShowAllFilesListActivity.selectionActive || ShowAllFilesListActivity.selectedCount <= 0) {
                    ((FileListAdapter) this.adapter).listener.onItemClick(view);
                    return;
                }
                // position indexes the shown rows (items), which a search may have narrowed.
                List selection = ((FileListAdapter) this.adapter).items;
                int index = this.position;
                int count;
                // In selection mode a tap flips the item's checked flag, which marks it as
                // selected. The activity's static count moves by one in the same direction.
                if (((FileItem) selection.get(index)).checked) {
                    ((FileItem) ((FileListAdapter) this.adapter).items.get(index)).checked = false;
                    count = ShowAllFilesListActivity.selectedCount - 1;
                } else {
                    ((FileItem) ((FileListAdapter) this.adapter).items.get(index)).checked = true;
                    count = ShowAllFilesListActivity.selectedCount + 1;
                }
                // For example, a count of 3 and an unchecked row give checked true and a stored
                // count of 4. Tapping the same row again restores false and 3.
                ShowAllFilesListActivity.selectedCount = count;
                // The card is repainted at once on the captured holder, using the same two colours
                // onBindViewHolder picks from this flag.
                if (((FileItem) ((FileListAdapter) this.adapter).items.get(index)).checked) {
                    CardView card = ((FileViewHolder) this.holder).binding.cardView;
                    FileListAdapter fileAdapter = (FileListAdapter) this.adapter;
                    card.setCardBackgroundColor(ContextCompat.getColor(fileAdapter.activity, android.R.color.darker_gray));
                } else {
                    CardView card = ((FileViewHolder) this.holder).binding.cardView;
                    FileListAdapter fileAdapter = (FileListAdapter) this.adapter;
                    card.setCardBackgroundColor(ContextCompat.getColor(fileAdapter.activity, android.R.color.white));
                }
                ((FileListAdapter) this.adapter).notifyDataSetChanged();
                return;
            }
            case 1: {
                // This kind uses InternalStorageDirectoryActivity.selectedCount as its selection count,
                // in the same role selectedCount has for the other kinds.
                if (!InternalStorageDirectoryActivity.selectionActive || InternalStorageDirectoryActivity.selectedCount <= 0) {
                    ((InternalStorageAdapter) this.adapter).itemClickListener.onItemClick(view);
                    return;
                }
                // Kind 1 toggles the selected flag, not checked, in the adapter's items list.
                List selection = ((InternalStorageAdapter) this.adapter).items;
                int index = this.position;
                int count;
                if (((FileItem) selection.get(index)).selected) {
                    ((FileItem) ((InternalStorageAdapter) this.adapter).items.get(index)).selected = false;
                    count = InternalStorageDirectoryActivity.selectedCount - 1;
                } else {
                    ((FileItem) ((InternalStorageAdapter) this.adapter).items.get(index)).selected = true;
                    count = InternalStorageDirectoryActivity.selectedCount + 1;
                }
                InternalStorageDirectoryActivity.selectedCount = count;
                if (((FileItem) ((InternalStorageAdapter) this.adapter).items.get(index)).selected) {
                    CardView card = ((InternalStorageViewHolder) this.holder).binding.cardView;
                    InternalStorageAdapter storageAdapter = (InternalStorageAdapter) this.adapter;
                    // Colours are resolved through the adapter's context here, whereas kind 0 uses
                    // the FileListAdapter's activity.
                    card.setCardBackgroundColor(ContextCompat.getColor(storageAdapter.context, android.R.color.darker_gray));
                } else {
                    CardView card = ((InternalStorageViewHolder) this.holder).binding.cardView;
                    InternalStorageAdapter storageAdapter = (InternalStorageAdapter) this.adapter;
                    card.setCardBackgroundColor(ContextCompat.getColor(storageAdapter.context, android.R.color.white));
                }
                ((InternalStorageAdapter) this.adapter).notifyDataSetChanged();
                return;
            }
            default: {
                // Shares ShowAllFilesListActivity's selection flag and count with kind 0, but
                // toggles items in the adapter's shown list, filteredItems.
                if (!ShowAllFilesListActivity.selectionActive || ShowAllFilesListActivity.selectedCount <= 0) {
                    ((MediaGridAdapter) this.adapter).itemClickListener.onItemClick(view);
                    return;
                }
                List selection = ((MediaGridAdapter) this.adapter).filteredItems;
                int index = this.position;
                int count;
                if (((FileItem) selection.get(index)).checked) {
                    ((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(index)).checked = false;
                    count = ShowAllFilesListActivity.selectedCount - 1;
                } else {
                    ((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(index)).checked = true;
                    count = ShowAllFilesListActivity.selectedCount + 1;
                }
                ShowAllFilesListActivity.selectedCount = count;
                // The grid shows selection with the holder's checkLayout overlay rather than a
                // card colour.
                if (((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(index)).checked) {
                    ((MediaGridViewHolder) this.holder).checkLayout.setVisibility(View.VISIBLE);
                } else {
                    ((MediaGridViewHolder) this.holder).checkLayout.setVisibility(View.GONE);
                }
                ((MediaGridAdapter) this.adapter).notifyDataSetChanged();
                return;
            }
        }
    }
}
