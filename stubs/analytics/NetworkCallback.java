// Stand-in for the measurement network response callback; CallbackAdapter implements it (dead kind 9).
package analytics;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int status, IOException error, byte[] body, Map headers);
}
