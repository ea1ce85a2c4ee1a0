package app.filelist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bindings.DetailBinding;

/**
 * binding is null until FileDetailAdapter.onCreateViewHolder assigns it after construction.
 */
public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public DetailBinding binding;

    public DetailViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
