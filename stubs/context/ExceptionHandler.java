// Bridge: kotlinx.coroutines.CoroutineExceptionHandler with handleException under the name uncaughtException; dead ThreadExceptionHandler.
package context;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandler extends CoroutineExceptionHandler {

    void uncaughtException(Context context, Throwable exception)
            throws IllegalAccessException, InvocationTargetException;

    /**
     * The coroutine library calls handleException; it goes to uncaughtException, with the context
     * only when it is a Context and the reflection failures unchecked.
     */
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            uncaughtException(context instanceof Context ? (Context) context : null, exception);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
