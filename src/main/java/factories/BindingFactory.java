/*
 * Creates the home screen's view binding on demand from the activity's own layout inflater.
 */
package factories;

import android.app.Activity;

import bindings.MainBinding;

import kotlin.jvm.functions.Function0;

/**
 * The lazy factory of the home screen's binding: invoke() inflates activity_main with the
 * activity's inflater. kind only records the caller (4).
 */
public final class BindingFactory implements Function0<Object> {
    public final int kind;
    public final Activity activity;

    public BindingFactory(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Each call inflates a new view tree, so the caller must keep the first result instead of
        // calling invoke again.
        return MainBinding.inflate(activity.getLayoutInflater());
    }
}
