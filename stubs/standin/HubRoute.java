/* Stand-in server (see StandInServer): the social hub feed of hub.example, GET /include/{codes}/{campaignId}/,
 * /exclude/{codes}/{campaignId}/ or /all/{campaignId}/ (codes: v youtube, tw twitch, t twitter, f facebook, i instagram,
 * r rss, k tiktok, joined by commas), answered from stubs/standin/data/hub.json as a JSON array, newest first, with
 * Cache-Control public and the data's max-age. An item's creation time is its age before now; its image or thumbnail is a
 * one-colour placeholder. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class HubRoute implements StandInServer.Route {
    private static final String HOST = "https://hub.example";
    private static final Map<String, String> TYPES = Map.of("v", "youtube", "tw", "twitch", "t", "twitter",
            "f", "facebook", "i", "instagram", "r", "rss", "k", "tiktok");
    private final JsonObject data;

    HubRoute() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/hub.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/hub.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return new MockResponse().setResponseCode(400);
        List<String> segments = url.pathSegments();
        if (segments.size() == 2 && segments.get(0).equals("media") && segments.get(1).endsWith(".gif")) {
            return media(segments.get(1).substring(0, segments.get(1).length() - ".gif".length()));
        }
        // The path ends in "/", so its last segment is empty.
        boolean all = segments.size() == 3 && segments.get(0).equals("all");
        boolean filtered = segments.size() == 4 && (segments.get(0).equals("include") || segments.get(0).equals("exclude"));
        if (!(all || filtered) || !segments.get(segments.size() - 1).isEmpty() || segments.get(segments.size() - 2).isEmpty()) {
            return new MockResponse().setResponseCode(404);
        }
        Set<String> types = new HashSet<>();
        if (filtered) {
            for (String code : segments.get(1).split(",")) {
                String type = TYPES.get(code);
                if (type == null) return new MockResponse().setResponseCode(400);
                types.add(type);
            }
        }
        boolean include = segments.get(0).equals("include");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            String type = item.get("type").getAsString();
            if (filtered && types.contains(type) != include) continue;
            result.add(item(item, format.format(new Date(now - item.get("age_minutes").getAsLong() * 60_000L))));
        }
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("Cache-Control", "public, max-age=" + data.get("max_age").getAsInt())
                .setBody(result.toString());
    }

    private static JsonObject item(JsonObject item, String created) {
        JsonObject result = new JsonObject();
        result.addProperty("type", item.get("type").getAsString());
        result.addProperty("created", created);
        result.addProperty("url", item.get("url").getAsString());
        if (item.has("text")) result.add("text", item.get("text"));
        String image = item.has("color") ? HOST + "/media/" + key(item) + ".gif" : null;
        if (item.has("id")) {
            result.add("id", item.get("id"));
            result.add("title", item.get("title"));
            JsonArray thumbnails = new JsonArray();
            if (image != null) {
                JsonObject thumbnail = new JsonObject();
                thumbnail.addProperty("url", image);
                thumbnails.add(thumbnail);
            }
            result.add("thumbnails", thumbnails);
        } else if (image != null) {
            result.addProperty("image_url", image);
        }
        return result;
    }

    private static String key(JsonObject item) {
        return item.has("id") ? item.get("id").getAsString() : Integer.toHexString(item.get("url").getAsString().hashCode());
    }

    /** A one-pixel GIF in the item's colour. */
    private MockResponse media(String key) {
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("color") || !key(item).equals(key)) continue;
            int rgb = Integer.parseInt(item.get("color").getAsString().substring(1), 16);
            return TenorRoute.gif(rgb);
        }
        return new MockResponse().setResponseCode(404);
    }
}
