// Stand-in for Play services' Task Continuation; implemented by CompositeHandler.
package app.continuation;

public interface TaskContinuation {

    Object onTaskComplete(TaskResult task);
}
