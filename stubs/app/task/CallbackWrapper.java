// Stand-in for the Custom Tabs callback binder (a Binder around the callback); dead app.task classes.
package app.task;

import android.os.Binder;

import com.google.android.gms.internal.ads.S7;

public class CallbackWrapper extends Binder {

    public final S7 callback;

    public CallbackWrapper(S7 callback) {
        this.callback = callback;
    }
}
