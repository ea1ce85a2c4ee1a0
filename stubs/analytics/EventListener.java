// Stand-in for the measurement event listener; CallbackAdapter implements it (dead code).
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String origin, String name, Bundle params);
}
