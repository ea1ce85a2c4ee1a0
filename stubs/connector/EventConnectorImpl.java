// Stand-in for the Firebase analytics connector Crashlytics logs through; dead CallbackAdapter code.
package connector;

import android.os.Bundle;

public class EventConnectorImpl {

    public void sendEvent(String origin, String name, Bundle params) {
    }
}
