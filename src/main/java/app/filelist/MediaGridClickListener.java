/*
 * Callback the media grid adapter holds so it can hand a tapped item's view back to whoever
 * supplied it.
 */
package app.filelist;

import android.view.View;

/**
 * Supplied to MediaGridAdapter's constructor and kept as itemClickListener.
 */
public interface MediaGridClickListener {
    void onItemClick(View view);
}
