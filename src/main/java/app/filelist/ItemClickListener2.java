package app.filelist;

import android.view.View;

/**
 * Receives the clicked row view when no selection is in progress.
 */
public interface ItemClickListener2 {
    void onItemClick(View view);
}
