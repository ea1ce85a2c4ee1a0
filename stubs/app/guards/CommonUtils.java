// Stand-in for Play services helpers (non-null check, failed task); dead CompositeHandler case.
package app.guards;

import app.continuation.TaskResult;

import java.util.Objects;

public final class CommonUtils {

    public static void requireNonNull(Object value, String message) {
        Objects.requireNonNull(value, message);
    }

    public static TaskResult forException(Exception exception) {
        return null;
    }
}
