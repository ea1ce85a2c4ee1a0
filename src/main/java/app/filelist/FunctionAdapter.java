/*
 * Kotlin Function1 callback that FileListAdapter passes to the native ad loader. invoke casts its
 * argument to NativeAdData and returns null for every kind, so an argument of any other type
 * throws ClassCastException.
 */
package app.filelist;

import kotlin.jvm.functions.Function1;

import app.ads.NativeAdData;

public final class FunctionAdapter implements Function1<Object, Object> {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                NativeAdData adData = (NativeAdData) value;
                return null;
            }
            default: {
                NativeAdData adData = (NativeAdData) value;
                return null;
            }
        }
    }
}
