package app.filelist;

import C0.i0_2;

import androidx.cardview.widget.CardView;

/**
 * Ad row holder; the adapter is kept so binding code can reach the adapter's activity.
 */
public final class AdViewHolder extends i0_2 {
    public static final int ZERO;
    public final FileListAdapter3 adapter;
    public final com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver binding;

    static {
        ZERO = 0;
    }

    public AdViewHolder(FileListAdapter3 adapter, com.google.android.gms.internal.measurement.AdSlotBindingOrListingReceiver binding) {
        // The binding's w view, cast to CardView, is the row root.
        super((CardView) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
