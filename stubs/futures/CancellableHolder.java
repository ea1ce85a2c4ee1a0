// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (its fields are private there); dead ResumeCallback.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

public class CancellableHolder {

    public boolean attempted;
    public Object tag;
    public Object cancellationFuture;
    public Pending future;

    /** The future being completed; delegate is the served ResolvableFuture that takes the outcome. */
    public static final class Pending {
        public ResolvableFuture<Object> delegate;
    }
}
