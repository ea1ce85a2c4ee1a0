// Stand-in for the Play services Tasks Continuation used by continueWithTask (gets the finished task, returns the next one).
package tasks;

public interface Continuation {
    TaskResult then(TaskResult task) throws Exception;
}
