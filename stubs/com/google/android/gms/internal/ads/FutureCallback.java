// Stand-in for an ads SDK internal future callback (onSuccess, onFailure); implemented by CompositeHandler.
package com.google.android.gms.internal.ads;

public interface FutureCallback {

    void onSuccess(Object result);

    void onFailure(Throwable error);
}
