// Stand-in for the Play services Tasks cancel listener; MultiDispatcher implements it (dead kind 17).
package tasks;

public interface CancelListener {
    void onCanceled();
}
