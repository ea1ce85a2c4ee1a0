/*
 * Row holder for FileListAdapter. Its binding stays null until onCreateViewHolder assigns it right
 * after construction.
 */
package app.filelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FileItemBinding;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public FileItemBinding binding;

    public FileViewHolder(View itemView) {
        super(itemView);
    }

}
