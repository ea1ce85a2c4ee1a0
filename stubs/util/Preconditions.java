// Stand-in for a null check (androidx.core Preconditions) and Tasks.forResult merged under one name; dead MultiPurposeCallback cases (kind 7, then default).
package util;

import java.util.ArrayList;

import helpers.TaskHelpers;

public final class Preconditions {

    public static void checkNotNull(Object value, String message) {
        androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    public static Object wrapList(ArrayList list) {
        return TaskHelpers.completed(list);
    }
}
