package app.filelist;

import function.ValueTransform;

import app.ads.NativeAdData;

/**
 * Native ad callback that stores the loaded ad on the owning FileListAdapter2 and always returns
 * null.
 */
public final class ValueFunction implements ValueTransform {
    public final FileListAdapter2 owner;

    public ValueFunction(FileListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object transform(Object a) {
        NativeAdData adData = (NativeAdData) a;
        owner.nativeAd = adData;
        return null;
    }
}
