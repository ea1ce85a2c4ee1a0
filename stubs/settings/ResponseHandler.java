// Stand-in for a library HTTP response handler; dead MultiPurposeCallback code.
package settings;

import java.io.IOException;
import java.util.Map;

public class ResponseHandler {

    public void handleResponse(String url, int status, IOException error, byte[] body, Map headers) {
    }
}
