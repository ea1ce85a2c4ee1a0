/*
 * Adapts a Kotlin Function1 callback to InternalStorageAdapter, so the ad loader can deliver its
 * result without knowing the adapter; the only effect is the write to the adapter's nativeAd
 * field.
 */
package app.filelist;

import kotlin.jvm.functions.Function1;

import app.ads.NativeAdData;

/**
 * Native ad callback that stores the loaded ad on the owning InternalStorageAdapter and always
 * returns null.
 */
public final class NativeAdStoreCallback implements Function1<Object, Object> {
    public final InternalStorageAdapter owner;

    public NativeAdStoreCallback(InternalStorageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for any other type; a null value passes through and
        // clears the stored ad.
        owner.nativeAd = (NativeAdData) value;
        return null;
    }
}
