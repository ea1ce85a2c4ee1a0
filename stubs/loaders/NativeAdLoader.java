// Bridge: Kotlin's Result.failure boxing (kotlin.ResultKt.createFailure), not an ad loader; dead CallbackAdapter case CA-f.
package loaders;

import kotlin.ResultKt;

public final class NativeAdLoader {

    public static Object wrap(Exception exception) {
        return ResultKt.createFailure(exception);
    }
}
