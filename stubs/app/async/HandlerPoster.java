// Stand-in for kotlinx-coroutines-android's HandlerContext (internal there): a Handler holder; dead MainHandler.mainPoster and ResumeCallback kind 0.
package app.async;

import android.os.Handler;

public final class HandlerPoster {

    public final Handler handler;

    public HandlerPoster(Handler handler) {
        this.handler = handler;
    }
}
