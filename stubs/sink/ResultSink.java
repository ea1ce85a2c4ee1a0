// Bridge: kotlinx.coroutines' CancellableContinuation; complete(value) resumes it; dead CallbackAdapter case CA-f.
package sink;

import kotlinx.coroutines.CancellableContinuation;

public interface ResultSink extends CancellableContinuation<Object> {

    default void complete(Object result) {
        resumeWith(result);
    }
}
