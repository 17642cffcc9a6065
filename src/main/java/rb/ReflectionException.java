package rb;

/** Gson's JsonIOException under an invented name (final there); a JsonParseException like it. */
public final class ReflectionException extends com.google.gson.JsonParseException {
    public ReflectionException(String message) {
        super(message);
    }
}
