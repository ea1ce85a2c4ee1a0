// Stand-in for the UMP ConsentDebugSettings.Builder (debug geography and test device ids).
package consentdebug;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentRequestBuilder {
    public int debugGeography;
    public final List<String> testDeviceHashedIds = new ArrayList<>();

    public ConsentRequestBuilder(Context context) {
    }

    public ConsentRequestBuilder build() {
        return this;
    }
}
