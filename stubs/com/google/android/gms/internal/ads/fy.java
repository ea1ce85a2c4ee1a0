// Stand-in for an ads SDK internal producer (a); implemented by CompositeHandler.
package com.google.android.gms.internal.ads;

import app.wrappers.WrappedObject;

public interface fy {

    WrappedObject a();
}
