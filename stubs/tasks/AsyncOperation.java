// Stand-in for a Play services Task (failure, canceled, result); dead CallbackAdapter code.
package tasks;

public class AsyncOperation {
    public boolean canceled;
    private final Object result;

    public AsyncOperation(Object result) {
        this.result = result;
    }

    public Exception failure() {
        // Always null, so no failure is ever reported, unlike a Task's getException.
        return null;
    }

    public Object result() {
        return result;
    }
}
