// Bridge: kotlinx.coroutines.CompletableDeferred (complete) under another name; dead a_2 case A2-h.
package coroutines;

import kotlinx.coroutines.CompletableDeferred;

public interface Registry extends CompletableDeferred<Object> {
}
