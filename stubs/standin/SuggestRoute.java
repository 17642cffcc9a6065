/*
 * Stand-in server (see StandInServer): the search suggestions host. GET /complete/search?q= answers in the
 * two-element form the SDK's SuggestionsParser reads, [query, [suggestion, ...]]: the phrases of
 * stubs/standin/data/suggest.json that start with the query, or whose words do, at most 8.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Suggestions come from a fixed phrase file read once at construction and are returned in file
 * order, unranked, unlike the live service, which ranks them.
 */
final class SuggestRoute implements StandInServer.Route {
    private static final int LIMIT = 8;
    private final JsonArray phrases;

    SuggestRoute() {
        try {
            phrases = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/suggest.json")),
                    StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/suggest.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !url.encodedPath().equals("/complete/search")) return new MockResponse().setResponseCode(404);
        String query = url.queryParameter("q");
        if (query == null) return new MockResponse().setResponseCode(400);
        String needle = query.trim().toLowerCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        for (JsonElement element : phrases) {
            if (matches.size() == LIMIT) break;
            String phrase = element.getAsString();
            String lower = phrase.toLowerCase(Locale.ROOT);
            if (!needle.isEmpty() && (lower.startsWith(needle) || lower.contains(" " + needle))) matches.add(phrase);
        }
        JsonArray body = new JsonArray();
        body.add(query);
        body.add(matches);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
