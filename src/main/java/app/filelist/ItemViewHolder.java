package app.filelist;

import C0.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * MediaFilesAdapter assigns these views after construction with findViewById.
 */
public final class ItemViewHolder extends i0_2 {
    public TextView nameView;
    public ImageView iconView;
    public TextView sizeView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
