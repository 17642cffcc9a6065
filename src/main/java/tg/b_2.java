package tg;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import org.json.JSONException;
import org.json.JSONObject;

/** The YouTube player library's IFramePlayerOptions under its obfuscated name: a holds the player variables; b is the library's default. */
public final class b_2 {
    public static final b_2 b = new b_2(new IFramePlayerOptions.Builder().build().toString());

    public final JSONObject a;

    public b_2(String playerVars) {
        try {
            this.a = new JSONObject(playerVars);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
