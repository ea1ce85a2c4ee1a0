package app.filelist;

import android.view.View;

/**
 * Supplied to FileListAdapter3's constructor and kept as itemClickListener.
 */
public interface ItemClickListener3 {
    void onItemClick(View view);
}
