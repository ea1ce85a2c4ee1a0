// Stand-in for the Play services Tasks OnCompleteListener (called once a TaskResult completes).
package tasks;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}
