package app.filelist;

import C0.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Fields stay null until FileListAdapter3.f fills them from item_file right after construction.
 */
public final class FileViewHolder2 extends i0_2 {
    public ImageView iconView;
    public ImageView moreButton;
    public ImageView playIcon;
    public RelativeLayout checkLayout;
    public RelativeLayout itemLayout;

    public FileViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
