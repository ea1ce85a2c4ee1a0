package app.filelist;

import nativead.NativeAdData;

/**
 * Ad callback for the file list; transform always returns null.
 */
public final class NativeAdCallback implements callbacks.ValueTransform {
    @Override
    public final Object transform(Object value) {
        NativeAdData it = (NativeAdData) value;
        int zero = AdViewHolder.ZERO;
        return null;
    }
}
