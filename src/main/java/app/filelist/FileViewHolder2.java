package app.filelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields stay null until FileListAdapter3.onCreateViewHolder fills them from item_file right after construction.
 */
public final class FileViewHolder2 extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public ImageView moreButton;
    public ImageView playIcon;
    public RelativeLayout checkLayout;
    public RelativeLayout itemLayout;

    public FileViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
