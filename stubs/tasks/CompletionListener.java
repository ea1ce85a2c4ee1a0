// Stand-in for the Play services Tasks OnCompleteListener; CallbackAdapter implements it (dead code).
package tasks;

public interface CompletionListener {
    void onCompleted(AsyncOperation operation);
}
