// Stand-in for the Play services Tasks success listener; MultiDispatcher implements it (dead kind 17).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
