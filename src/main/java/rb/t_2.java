package rb;

/** Gson's JsonParseException under its obfuscated name; a com.google.gson.JsonParseException. */
public class t_2 extends com.google.gson.JsonParseException {
    public t_2(Throwable cause) {
        super(cause);
    }
}
