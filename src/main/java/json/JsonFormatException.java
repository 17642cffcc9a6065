package json;

/** Gson's syntax failure (a JsonParseException) under an invented name: JSON text that does not fit the expected value. */
public final class JsonFormatException extends com.google.gson.JsonParseException {
    public JsonFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
