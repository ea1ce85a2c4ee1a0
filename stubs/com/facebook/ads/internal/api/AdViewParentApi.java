// Stand-in for the Facebook Audience Network AdViewParentApi; com.facebook.ads.MultiPurposeCallback implements it.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
