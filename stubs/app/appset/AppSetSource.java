// Stand-in for a Play services app-set id source (fetch); dead CompositeHandler case.
package app.appset;

import app.continuation.TaskResult;

public class AppSetSource {

    public TaskResult fetch() {
        return null;
    }
}
