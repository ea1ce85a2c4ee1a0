package app.filelist;

import kotlin.jvm.functions.Function1;

import app.ads.NativeAdData;

/**
 * Native ad callback that stores the loaded ad on the owning FileListAdapter2 and always returns
 * null.
 */
public final class ValueFunction implements Function1<Object, Object> {
    public final FileListAdapter2 owner;

    public ValueFunction(FileListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object a) {
        NativeAdData adData = (NativeAdData) a;
        owner.nativeAd = adData;
        return null;
    }
}
