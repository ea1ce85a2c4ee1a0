package app.filelist;

import app.ads.NativeAdData;

/**
 * Ad callback for the file list; transform always returns null.
 */
public final class NativeAdCallback implements function.ValueTransform {
    @Override
    public final Object transform(Object value) {
        NativeAdData it = (NativeAdData) value;
        int zero = AdViewHolder.ZERO;
        return null;
    }
}
