package app.filelist;

import kotlin.jvm.functions.Function1;

import app.ads.NativeAdData;

/**
 * Ad callback for the file list; invoke always returns null.
 */
public final class NativeAdCallback implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object value) {
        NativeAdData it = (NativeAdData) value;
        int zero = AdViewHolder.ZERO;
        return null;
    }
}
