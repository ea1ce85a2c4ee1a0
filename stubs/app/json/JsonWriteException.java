// Stands in for com.google.gson.JsonIOException under an invented name; that class is final, so
// this extends its superclass JsonParseException (the int is an R8 kind, unused).
package app.json;

import com.google.gson.JsonParseException;

public class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause, int kind) {
        super(cause);
    }

    public JsonWriteException(String message, int kind) {
        super(message);
    }
}
