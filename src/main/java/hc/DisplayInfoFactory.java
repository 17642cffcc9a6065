package hc;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON geometry of a view for impression data: x, y, width and height. */
public final class DisplayInfoFactory {
    private DisplayInfoFactory() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
            // put only fails for non-finite doubles, which ints never are
        }
        return json;
    }
}
