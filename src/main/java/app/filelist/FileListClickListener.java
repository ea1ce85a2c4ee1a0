/*
 * A single-method callback that a file list calls with the tapped row's view.
 */
package app.filelist;

import android.view.View;

/**
 * Receives the clicked row view when no selection is in progress.
 */
public interface FileListClickListener {
    void onItemClick(View view);
}
