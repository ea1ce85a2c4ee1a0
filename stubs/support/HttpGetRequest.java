// Stand-in for Crashlytics' HTTP GET request (no network here); dead CallbackAdapter code.
package support;

import java.io.IOException;
import java.util.Map;

public class HttpGetRequest {
    public String url;
    public Map queryParams;
    public Object headers;

    public Object execute() throws IOException {
        // Sends no request and returns null, where Crashlytics returns the response to the GET.
        return null;
    }
}
