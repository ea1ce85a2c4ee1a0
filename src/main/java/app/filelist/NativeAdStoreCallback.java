package app.filelist;

import kotlin.jvm.functions.Function1;

import app.ads.NativeAdData;

/**
 * Native ad callback that stores the loaded ad on the owning InternalStorageAdapter and always returns
 * null.
 */
public final class ValueFunction implements Function1<Object, Object> {
    public final InternalStorageAdapter owner;

    public ValueFunction(InternalStorageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a) {
        NativeAdData adData = (NativeAdData) a;
        owner.nativeAd = adData;
        return null;
    }
}
