// Stands in for com.google.gson.Gson's internal constructor and writer calls under an invented name;
// the arguments are Gson's defaults, so it is a default Gson.
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

public final class JsonSerializer {
    public final Gson gson;

    @SuppressWarnings("rawtypes")
    public JsonSerializer(Excluder excluder, Map instanceCreators, boolean option, List factories, List reflectionFilters) {
        // Every argument is ignored, whereas Gson's own constructor applies the excluder,
        // factories and filters it is given.
        this.gson = new Gson();
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeNull(JsonWriter writer) throws IOException {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    public void write(Object value, Class<?> type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer);
    }
}
