// Stand-in for the Mobile Ads AdRequest.Builder state (test devices, network extras); dead CallbackAdapter int constructor.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
}
