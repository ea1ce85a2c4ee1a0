// Stand-in for the ads SDK's ad overlay (field activity); dead TaskDispatcher kind 5.
package app.adui;

import android.app.Activity;

public class AdOverlay {

    public Activity activity;
}
