/* Stand-in server (see StandInServer): Tenor's v2 API (featured, search, categories, registershare) and its media, answered from stubs/standin/data/tenor.json; a GIF's media is a one-colour placeholder, pink for the GIF ad stand-in's sponsored creatives (media/ad-N.gif). */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class TenorRoute implements StandInServer.Route {
    private static final String HOST = "https://tenor.googleapis.com";
    private final JsonArray items;

    TenorRoute() {
        try {
            items = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/tenor.json")),
                    StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/tenor.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return new MockResponse().setResponseCode(400);
        String path = url.encodedPath();
        // Requests are answered without any API key: the key parameter is never read here, unlike
        // Tenor's v2 API, which rejects a request that lacks a valid key.
        switch (path) {
            case "/v2/featured":
                return results(null, limit(url));
            case "/v2/search": {
                String query = url.queryParameter("q");
                if (query == null) return new MockResponse().setResponseCode(400);
                return results(query.toLowerCase(Locale.ROOT), limit(url));
            }
            case "/v2/categories":
                return json(categories());
            case "/v2/registershare":
                return url.queryParameter("id") == null ? new MockResponse().setResponseCode(400) : json(new JsonObject());
            default:
                if (path.startsWith("/media/") && path.endsWith(".gif")) return media(path);
                return new MockResponse().setResponseCode(404);
        }
    }

    private static int limit(HttpUrl url) {
        String limit = url.queryParameter("limit");
        return limit == null ? 20 : Math.max(1, Math.min(50, Integer.parseInt(limit)));
    }

    /** The items whose title or a tag holds every word of the query, or all items with no query. */
    private MockResponse results(String query, int limit) {
        JsonArray results = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (query != null && !matches(item, query)) continue;
            if (results.size() == limit) break;
            results.add(result(item));
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        // The pos parameter is ignored and next is always empty, so every featured or search call
        // starts again from the first item, whereas Tenor pages through results when the previous
        // response's next is passed back as pos.
        body.addProperty("next", "");
        return json(body);
    }

    private static boolean matches(JsonObject item, String query) {
        StringBuilder text = new StringBuilder(item.get("title").getAsString());
        for (JsonElement tag : item.getAsJsonArray("tags")) text.append(' ').append(tag.getAsString());
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : query.trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    private static JsonObject result(JsonObject item) {
        String id = item.get("id").getAsString();
        int width = item.get("width").getAsInt();
        int height = item.get("height").getAsInt();
        JsonObject formats = new JsonObject();
        // Media URLs here sit on the API host under /media/, whereas Tenor serves its media files
        // from a separate media host.
        formats.add("gif", format(HOST + "/media/" + id + ".gif", width, height));
        formats.add("nanogif", format(HOST + "/media/" + id + "-nano.gif", Math.max(1, width / 5), Math.max(1, height / 5)));
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.addProperty("title", item.get("title").getAsString());
        result.addProperty("created", item.get("created").getAsFloat());
        result.add("media_formats", formats);
        return result;
    }

    private static JsonObject format(String url, int width, int height) {
        JsonObject format = new JsonObject();
        format.addProperty("url", url);
        JsonArray dims = new JsonArray();
        dims.add(width);
        dims.add(height);
        format.add("dims", dims);
        return format;
    }

    /** One category per tag, in the order the tags first appear, shown by the first item that has it. */
    private JsonObject categories() {
        Map<String, String> images = new LinkedHashMap<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            for (JsonElement tag : item.getAsJsonArray("tags")) {
                images.putIfAbsent(tag.getAsString(), HOST + "/media/" + item.get("id").getAsString() + "-nano.gif");
            }
        }
        JsonArray tags = new JsonArray();
        for (Map.Entry<String, String> entry : images.entrySet()) {
            JsonObject tag = new JsonObject();
            tag.addProperty("searchterm", entry.getKey());
            tag.addProperty("path", "/v2/search?q=" + URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8));
            tag.addProperty("image", entry.getValue());
            tag.addProperty("name", "#" + entry.getKey());
            tags.add(tag);
        }
        JsonObject body = new JsonObject();
        body.addProperty("locale", "en");
        body.add("tags", tags);
        return body;
    }

    /** A one-pixel GIF in the item's colour (a sponsored creative's in pink); the image is scaled to the size the response gave. */
    private MockResponse media(String path) {
        String name = path.substring("/media/".length(), path.length() - ".gif".length());
        String id = name.endsWith("-nano") ? name.substring(0, name.length() - "-nano".length()) : name;
        if (id.startsWith("ad-")) return gif(0xE91E63);
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").getAsString().equals(id)) return gif(Integer.parseInt(item.get("color").getAsString().substring(1), 16));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** A one-pixel GIF of the given colour, as the stand-ins serve their media. */
    static MockResponse gif(int rgb) {
        byte[] gif = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb, 0, 0, 0,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0,
            2, 2, 0x44, 1, 0, ';'};
        return new MockResponse().setHeader("Content-Type", "image/gif").setBody(new Buffer().write(gif));
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
