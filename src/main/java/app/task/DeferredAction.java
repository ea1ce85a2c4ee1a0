/*
 * Runnable that calls one of two methods on a CallbackWrapper's callback; the constructor chosen
 * sets mode. The name and extras arguments are not stored.
 */
package app.task;

import android.os.Bundle;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final CallbackWrapper target;

    public DeferredAction(CallbackWrapper owner, String name, Bundle extras) {
        mode = 0;
        target = owner;
    }

    public DeferredAction(CallbackWrapper owner, Bundle extras) {
        mode = 1;
        target = owner;
    }

    @Override
    public final void run() {
        // Mode 0 comes from the three-argument constructor and calls a(); mode 1 calls c().
        switch (mode) {
            case 0:
                target.callback.a();
                return;
            default:
                target.callback.c();
                return;
        }
    }
}
