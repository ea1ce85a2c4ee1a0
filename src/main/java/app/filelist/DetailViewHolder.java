package app.filelist;

import C0.i0_2;

import android.view.View;

import androidx.annotation.NonNull;

import bindings.DetailBinding;

/**
 * binding is null until FileDetailAdapter.f assigns it after construction.
 */
public final class DetailViewHolder extends i0_2 {
    public DetailBinding binding;

    public DetailViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
