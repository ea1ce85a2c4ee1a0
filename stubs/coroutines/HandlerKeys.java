// Bridge: the key of kotlinx.coroutines.CoroutineExceptionHandler; dead ThreadExceptionHandler.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HandlerKeys {

    public static final CoroutineContext.Key<CoroutineExceptionHandler> KEY = CoroutineExceptionHandler.Key;
}
