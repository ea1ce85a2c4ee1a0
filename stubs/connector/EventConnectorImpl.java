// Stand-in for the Firebase analytics connector Crashlytics logs through; dead CallbackAdapter case CA-h.
package connector;

import android.os.Bundle;

public class EventConnectorImpl {

    public void sendEvent(String origin, String name, Bundle params) {
    }
}
