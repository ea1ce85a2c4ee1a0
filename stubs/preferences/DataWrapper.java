// Stand-in for the preferences DataStore's updateData transform wrapper; runs the wrapped transform; dead a_2 case A2-e.
package preferences;

import functions.ArchiveLoadTask;

public class DataWrapper implements ArchiveLoadTask {
    private final ArchiveLoadTask transform;

    public DataWrapper(ArchiveLoadTask transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
