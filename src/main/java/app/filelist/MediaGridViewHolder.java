/*
 * Holder for one media grid cell that only carries references to its views, so code working with a
 * bound cell can reach them without looking them up again.
 */
package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null until MediaGridAdapter.onCreateViewHolder fills them from item_file right after construction.
 */
public final class MediaGridViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView moreButton;
    public ImageView playIcon;
    public RelativeLayout checkLayout;
    public RelativeLayout itemLayout;

    /**
     * Hands the inflated cell to RecyclerView, which keeps it as itemView; none of the view fields
     * are set here.
     */
    public MediaGridViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
