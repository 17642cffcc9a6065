package json;

import com.google.gson.JsonElement;

/** A parsed JSON value (a Gson element): a member by name, or the value as a string. */
public final class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    /** The named member of this object; null when it is absent. */
    public JsonNode get(String name) {
        JsonElement member = element.getAsJsonObject().get(name);
        return member == null ? null : new JsonNode(member);
    }

    public String asString() {
        return element.getAsString();
    }
}
