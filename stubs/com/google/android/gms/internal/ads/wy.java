// Stand-in for an ads SDK internal executor; dead TaskDispatcher case.
package com.google.android.gms.internal.ads;

public class wy {

    public void execute(Runnable task) {
    }
}
