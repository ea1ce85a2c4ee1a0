// Stand-in for a library HTTP response handler; dead a_2 case A2-c.
package settings;

import java.io.IOException;
import java.util.Map;

public class ResponseHandler {

    public void handleResponse(String url, int status, IOException error, byte[] body, Map headers) {
    }
}
