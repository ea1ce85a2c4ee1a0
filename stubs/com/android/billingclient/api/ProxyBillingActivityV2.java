// Stand-in for Play Billing's ProxyBillingActivityV2 (its two result receivers); dead billing cases of CallbackAdapter and MultiDispatcher.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver P;
    public ResultReceiver Q;
}
