// Stand-in for the Play services TaskCompletionSource (trySet); dead CallbackAdapter code.
package tasks;

public class OperationSource {

    public boolean trySet(Object result) {
        // Always false and nothing is set, where trySetResult returns true when it completes the
        // task.
        return false;
    }
}
