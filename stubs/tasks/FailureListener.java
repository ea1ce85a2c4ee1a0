// Stand-in for the Play services Tasks failure listener; MultiDispatcher implements it (dead kind 17).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
