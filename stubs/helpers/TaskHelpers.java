// Stand-in for the Play services Tasks.forResult; dead CallbackAdapter code.
package helpers;

import tasks.AsyncOperation;

public final class TaskHelpers {

    public static AsyncOperation completed(Object result) {
        return new AsyncOperation(result);
    }
}
