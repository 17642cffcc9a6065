package rb;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Gson's JsonObject (a JsonElement) under its obfuscated name; hands on to com.google.gson. */
public final class s_2 {
    public final JsonElement element;

    /** An empty JSON object. */
    public s_2() {
        this(new JsonObject());
    }

    public s_2(JsonElement element) {
        this.element = element;
    }

    /** JsonElement.getAsJsonObject: throws IllegalStateException when the element is no object. */
    public s_2 o() {
        return new s_2(element.getAsJsonObject());
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
