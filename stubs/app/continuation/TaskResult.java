// Stand-in for a Play services Task (isSuccessful, canceled, getException); dead CompositeHandler case.
package app.continuation;

public class TaskResult {

    public boolean canceled;

    public boolean isSuccessful() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}
