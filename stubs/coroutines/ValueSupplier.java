// Stand-in for a completed coroutine Deferred's value getter; dead ResumeCallback.
package coroutines;

public interface ValueSupplier {

    Object getValue();
}
