/*
 * Row holder that pairs an inflated FileItemBinding with its owning InternalStorageAdapter. The
 * binding's root becomes itemView, and both fields are fixed at construction.
 */
package app.filelist;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FileItemBinding;

public final class InternalStorageViewHolder extends RecyclerView.ViewHolder {
    public final FileItemBinding binding;
    public final InternalStorageAdapter owner;

    public InternalStorageViewHolder(InternalStorageAdapter owner, FileItemBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
