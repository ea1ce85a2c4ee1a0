// Bridge: androidx.activity's ActivityResultCallback; onActivityResult (CallbackAdapter, MultiDispatcher) and g (a_2) are one method.
package activityresult;

public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {

    @Override
    default void onActivityResult(Object result) {
        g(result);
    }

    default void g(Object result) {
    }
}
