// Bridge: kotlin.coroutines.AbstractCoroutineContextElement; dead ThreadExceptionHandler.
package context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractElement extends AbstractCoroutineContextElement {

    public AbstractElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
