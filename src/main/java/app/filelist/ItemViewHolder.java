/*
 * Plain row holder for MediaFilesAdapter. Its three views start null and are found by id in
 * onCreateViewHolder after construction.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView iconView;
    public TextView sizeView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
