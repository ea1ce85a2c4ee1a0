// Stand-in for the Play services Tasks SuccessContinuation; CallbackAdapter implements it (dead case CA-i).
package tasks;

public interface ResultContinuation {
    AsyncOperation then(Object result);
}
