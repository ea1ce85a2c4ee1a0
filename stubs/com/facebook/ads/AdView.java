// Stand-in for Audience Network's AdView; callOnConfigurationChanged is its onConfigurationChanged accessor; dead MultiPurposeCallback code.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context) {
        super(context);
    }

    static void callOnConfigurationChanged(AdView adView, Configuration configuration) {
        adView.onConfigurationChanged(configuration);
    }
}
