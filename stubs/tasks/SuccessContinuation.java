// Stand-in for the Play services Tasks SuccessContinuation used by onSuccessTask (gets the result, returns the next task).
package tasks;

public interface SuccessContinuation {
    TaskResult then(Object result) throws Exception;
}
