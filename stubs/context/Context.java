// Bridge: kotlin.coroutines.CoroutineContext under another name; dead ThreadExceptionHandler.
package context;

import kotlin.coroutines.CoroutineContext;

public interface Context extends CoroutineContext {
}
