/*
 * Wraps one ad row for MediaGridAdapter, keeping the adapter and binding as final fields.
 */
package app.filelist;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO;
    public final MediaGridAdapter adapter;
    public final com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver binding;

    static {
        ZERO = 0;
    }

    public AdViewHolder(MediaGridAdapter adapter, com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver binding) {
        // The binding's first view, cast to CardView, becomes the row's root itemView.
        super((CardView) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
