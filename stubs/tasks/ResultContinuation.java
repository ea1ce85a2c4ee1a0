// Stand-in for the Play services Tasks SuccessContinuation; CallbackAdapter implements it (dead code).
package tasks;

public interface ResultContinuation {
    AsyncOperation then(Object result);
}
