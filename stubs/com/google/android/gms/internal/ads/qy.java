// Stand-in for an ads SDK internal future callback (success i, failure t); implemented by CompositeHandler.
package com.google.android.gms.internal.ads;

public interface qy {

    void i(Object result);

    void t(Throwable error);
}
