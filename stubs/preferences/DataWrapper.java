// Stand-in for the preferences DataStore's updateData transform wrapper; runs the wrapped transform; dead MultiPurposeCallback code.
package preferences;

import kotlin.jvm.functions.Function2;

public class DataWrapper implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> transform;

    public DataWrapper(Function2<Object, Object, Object> transform, Object continuation) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
