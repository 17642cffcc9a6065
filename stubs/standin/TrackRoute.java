/*
 * Stand-in server (see StandInServer): the events host. POST /events takes a JSON array of tracked events (the
 * upload's parameters in the query) and answers 200 with how many it received; StandInServer.requests keeps each
 * upload. Anything else is refused.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class TrackRoute implements StandInServer.Route {
    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !url.encodedPath().equals("/events")) return new MockResponse().setResponseCode(404);
        if (!"POST".equals(request.getMethod())) return new MockResponse().setResponseCode(405);
        JsonElement events;
        try {
            events = JsonParser.parseString(request.getBody().clone().readUtf8());
        } catch (JsonSyntaxException e) {
            return new MockResponse().setResponseCode(400);
        }
        if (!events.isJsonArray()) return new MockResponse().setResponseCode(400);
        JsonObject body = new JsonObject();
        body.addProperty("received", events.getAsJsonArray().size());
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
