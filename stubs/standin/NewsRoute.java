/* Stand-in server (see StandInServer): the news feed of social.keyboard.example (/include/r/{campaignId}/, `limit`), answered from stubs/standin/data/news.json, newest first; an item's image is a one-colour placeholder. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class NewsRoute implements StandInServer.Route {
    private static final String HOST = "https://social.keyboard.example";
    private final JsonArray items;

    NewsRoute() {
        try {
            items = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/news.json")),
                    StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/news.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return new MockResponse().setResponseCode(400);
        String path = url.encodedPath();
        if (path.startsWith("/media/") && path.endsWith(".gif")) return media(path);
        if (!path.matches("/include/r/[^/]+/")) return new MockResponse().setResponseCode(404);
        String limit = url.queryParameter("limit");
        int count = items.size();
        if (limit != null) {
            try {
                count = Math.min(count, Integer.parseInt(limit));
            } catch (NumberFormatException e) {
                return new MockResponse().setResponseCode(400);
            }
            if (count < 0) return new MockResponse().setResponseCode(400);
        }
        JsonArray result = new JsonArray();
        for (int i = 0; i < count; i++) result.add(item(items.get(i).getAsJsonObject()));
        JsonObject body = new JsonObject();
        body.add("items", result);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private static JsonObject item(JsonObject item) {
        JsonObject result = new JsonObject();
        result.addProperty("created", item.get("created").getAsString());
        result.addProperty("text", item.get("text").getAsString());
        if (item.has("color")) result.addProperty("image_url", HOST + "/media/" + item.get("id").getAsString() + ".gif");
        result.addProperty("url", item.get("url").getAsString());
        return result;
    }

    /** A one-pixel GIF in the item's colour. */
    private MockResponse media(String path) {
        String id = path.substring("/media/".length(), path.length() - ".gif".length());
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (!item.get("id").getAsString().equals(id) || !item.has("color")) continue;
            int rgb = Integer.parseInt(item.get("color").getAsString().substring(1), 16);
            return TenorRoute.gif(rgb);
        }
        return new MockResponse().setResponseCode(404);
    }
}
