/*
 * Starts selection mode on a long press of a file row and toggles that row. For each kind it sets
 * the activity's static selection flag, then casts the adapter's click listener to the hosting
 * activity. Through that cast it sets the activity's own selection flag, refreshes the options
 * menu and hides the title. It then flips the item at the captured position, repaints the holder
 * and moves the static selected count by one. If the listener is not the expected activity type,
 * the cast throws ClassCastException.
 */
package app.filelist;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.InternalStorageDirectoryActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MediaFilesActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.ShowAllFilesListActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {

    /**
     * 0 means FileListAdapter in ShowAllFilesListActivity, 1 means InternalStorageAdapter in
     * InternalStorageDirectoryActivity, and any other value means MediaGridAdapter in
     * MediaFilesActivity.
     */
    public final int kind;

    public ItemLongClickListener(RecyclerView.Adapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the row was bound. It must still index the adapter's list
     * when the press lands.
     */
    public final int position;


    public final RecyclerView.ViewHolder holder;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                // ItemClickListener checks this static flag, so once it is set, later taps toggle
                // rows instead of opening them.
                ShowAllFilesListActivity.selectionActive = true;
                ShowAllFilesListActivity activity = (ShowAllFilesListActivity) ((FileListAdapter) this.adapter).listener;
                activity.selectionMode = true;
                // invalidateOptionsMenu makes the activity rebuild its menu, so the menu code sees
                // the flag set just before.
                activity.invalidateOptionsMenu();
                activity.titleText.setVisibility(View.GONE);
                ((FileItem) ((FileListAdapter) this.adapter).items.get(this.position)).checked = !((FileItem) ((FileListAdapter) this.adapter).items.get(this.position)).checked;
                int count;
                if (((FileItem) ((FileListAdapter) this.adapter).items.get(this.position)).checked) {
                    ((FileViewHolder) this.holder).binding.cardView.setCardBackgroundColor(ContextCompat.getColor(((FileListAdapter) this.adapter).activity, android.R.color.darker_gray));
                    count = ShowAllFilesListActivity.selectedCount + 1;
                } else {
                    ((FileViewHolder) this.holder).binding.cardView.setCardBackgroundColor(ContextCompat.getColor(((FileListAdapter) this.adapter).activity, android.R.color.white));
                    count = ShowAllFilesListActivity.selectedCount - 1;
                }
                ShowAllFilesListActivity.selectedCount = count;
                ((FileListAdapter) this.adapter).notifyDataSetChanged();
                // The press is consumed, so lifting the finger adds no click that would undo it.
                return true;
            }
            case 1: {
                InternalStorageDirectoryActivity.selectionActive = true;
                InternalStorageDirectoryActivity activity = (InternalStorageDirectoryActivity) ((InternalStorageAdapter) this.adapter).itemClickListener;
                activity.inSelectionMode = true;
                activity.invalidateOptionsMenu();
                activity.titleView.setVisibility(View.GONE);
                // Kind 1 also shows the activity's static fab menu as soon as selection starts.
                InternalStorageDirectoryActivity.fabMenu.setVisibility(View.VISIBLE);
                ((FileItem) ((InternalStorageAdapter) this.adapter).items.get(this.position)).selected = !((FileItem) ((InternalStorageAdapter) this.adapter).items.get(this.position)).selected;
                int count;
                if (((FileItem) ((InternalStorageAdapter) this.adapter).items.get(this.position)).selected) {
                    ((InternalStorageViewHolder) this.holder).binding.cardView.setCardBackgroundColor(ContextCompat.getColor(((InternalStorageAdapter) this.adapter).context, android.R.color.darker_gray));
                    count = InternalStorageDirectoryActivity.selectedCount + 1;
                } else {
                    ((InternalStorageViewHolder) this.holder).binding.cardView.setCardBackgroundColor(ContextCompat.getColor(((InternalStorageAdapter) this.adapter).context, android.R.color.white));
                    count = InternalStorageDirectoryActivity.selectedCount - 1;
                }
                InternalStorageDirectoryActivity.selectedCount = count;
                ((InternalStorageAdapter) this.adapter).notifyDataSetChanged();
                return true;
            }
            default: {
                ShowAllFilesListActivity.selectionActive = true;
                // The grid kind sets ShowAllFilesListActivity's static flag, which it shares with
                // kind 0, but the instance flag and title of MediaFilesActivity.
                MediaFilesActivity activity = (MediaFilesActivity) ((MediaGridAdapter) this.adapter).itemClickListener;
                activity.selectionMode = true;
                activity.invalidateOptionsMenu();
                activity.titleView.setVisibility(View.GONE);
                ((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(this.position)).checked = !((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(this.position)).checked;
                int count;
                if (((FileItem) ((MediaGridAdapter) this.adapter).filteredItems.get(this.position)).checked) {
                    ((MediaGridViewHolder) this.holder).checkLayout.setVisibility(View.VISIBLE);
                    count = ShowAllFilesListActivity.selectedCount + 1;
                } else {
                    ((MediaGridViewHolder) this.holder).checkLayout.setVisibility(View.GONE);
                    count = ShowAllFilesListActivity.selectedCount - 1;
                }
                ShowAllFilesListActivity.selectedCount = count;
                ((MediaGridAdapter) this.adapter).notifyDataSetChanged();
                return true;
            }
        }
    }
}
