package json;

import com.google.gson.JsonParseException;

/** The error of a JSON value that can't be read into its type (Gson's JsonParseException). */
public class TextEditor extends JsonParseException {
    public TextEditor(String message, Throwable cause) {
        super(message, cause);
    }
}
