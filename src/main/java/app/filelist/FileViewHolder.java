package app.filelist;

import C0.i0_2;

import android.view.View;

import databinding.FileItemBinding;

/**
 * FileListAdapter sets binding right after construction; the constructor leaves it unset.
 */
public final class FileViewHolder extends i0_2 {
    public FileItemBinding binding;

    public FileViewHolder(View p0) {
        super(p0);
    }

}
