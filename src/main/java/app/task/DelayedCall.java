package app.task;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.S7;

/**
 * Runnable that passes the stored window value and focus flag to f on the wrapper's callback. The
 * uri and extras given to the constructor are not stored.
 */
public final class DelayedCall implements Runnable {
    public final boolean focus;
    public final int window;
    public final CallbackWrapper owner;

    public DelayedCall(CallbackWrapper owner, int window, Uri uri, boolean focus, Bundle extras) {
        this.owner = owner;
        this.window = window;
        this.focus = focus;
    }

    @Override
    public final void run() {
        S7 target = owner.callback;
        target.f(window, focus);
    }
}
