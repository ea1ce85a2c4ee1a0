// Stand-in for Firebase Remote Config's ConfigContainer.Builder.
package configfetch;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultsBuilder {
    public JSONObject configs = new JSONObject();

    public DefaultsFactory build() throws JSONException {
        return new DefaultsFactory(new JSONObject(configs.toString()));
    }
}
