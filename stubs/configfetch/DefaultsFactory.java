// Stand-in for Firebase Remote Config's ConfigContainer: a set of key/value configs.
package configfetch;

import org.json.JSONObject;

public class DefaultsFactory {
    public final JSONObject configs;

    DefaultsFactory(JSONObject configs) {
        this.configs = configs;
    }

    public static DefaultsBuilder newBuilder() {
        return new DefaultsBuilder();
    }
}
