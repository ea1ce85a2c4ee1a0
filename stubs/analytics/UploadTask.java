// Stand-in for the measurement upload task's response handler; dead CallbackAdapter kind 9.
package analytics;

import java.io.IOException;

public class UploadTask {

    public void handleResponse(boolean ok, int status, IOException error, byte[] body) {
    }
}
