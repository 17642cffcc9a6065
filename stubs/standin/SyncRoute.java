/*
 * Stand-in server (see StandInServer): the content sync hosts, answered from stubs/standin/data/sync.json.
 * data.sync-host.example/data/ serves refs/{campaign}/{scope}, next_hash/{from}/{to}?maxRecords= and objects/{key};
 * api.sync-host.example serves the full-sync downloads that an object's url names. A diff scope's data is its list of
 * diff entries in order; the hash after the first k entries is the config's start_ref for k = 0 and a SHA-1 of
 * "scope:k" otherwise, so a next_hash request returns the entries between two hashes, at most maxRecords of them.
 * The full-sync scopes (client_config, quicklinks) are downloaded whole.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class SyncRoute implements StandInServer.Route {
    static final String START_REF = "989db2448f309bfdd99b513f37c84b8f5794d2b5";
    private static final List<String> FULL_SCOPES = Arrays.asList("client_config", "quicklinks");
    private static final long CREATED = 1700000000000L;
    private final JsonObject data;

    SyncRoute() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/sync.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/sync.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !"GET".equals(request.getMethod())) return new MockResponse().setResponseCode(405);
        List<String> path = url.pathSegments();
        if ("api.sync-host.example".equals(StandInServer.host(request))) {
            if (path.size() == 2 && path.get(0).equals("sync") && path.get(1).endsWith(".json")) {
                String scope = path.get(1).substring(0, path.get(1).length() - ".json".length());
                if (FULL_SCOPES.contains(scope)) return json(data.get(scope).toString());
            }
            return new MockResponse().setResponseCode(404);
        }
        if (path.size() < 3 || !path.get(0).equals("data")) return new MockResponse().setResponseCode(404);
        switch (path.get(1)) {
            case "refs":
                return path.size() == 4 ? ref(path.get(3)) : new MockResponse().setResponseCode(404);
            case "objects":
                return object(path.get(2));
            case "next_hash": {
                String max = url.queryParameter("maxRecords");
                if (path.size() != 4 || max == null) return new MockResponse().setResponseCode(400);
                return diff(path.get(2), path.get(3), Integer.parseInt(max));
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /** A scope's head: the hash after all its entries (diff scopes), or the key of its current download. */
    private MockResponse ref(String scope) {
        JsonElement entries = data.get(scope);
        if (entries == null) return new MockResponse().setResponseCode(404);
        int size = entries.getAsJsonArray().size();
        JsonObject body = new JsonObject();
        if (FULL_SCOPES.contains(scope)) {
            body.addProperty("key", scope + "-" + sha1(entries.toString()));
        } else {
            body.addProperty("key", hash(scope, size));
            if (size > 0) body.addProperty("previous", hash(scope, size - 1));
        }
        body.addProperty("created", CREATED);
        body.addProperty("updated", CREATED);
        return json(body.toString());
    }

    private MockResponse object(String key) {
        for (String scope : FULL_SCOPES) {
            if (!key.equals(scope + "-" + sha1(data.get(scope).toString()))) continue;
            JsonObject body = new JsonObject();
            body.addProperty("key", key);
            body.addProperty("created", CREATED);
            body.addProperty("url", "https://api.sync-host.example/sync/" + scope + ".json");
            return json(body.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The entries after from, up to to and at most max of them, and the hash they lead to. */
    private MockResponse diff(String from, String to, int max) {
        for (Map.Entry<String, JsonElement> scope : data.entrySet()) {
            if (FULL_SCOPES.contains(scope.getKey())) continue;
            JsonArray entries = scope.getValue().getAsJsonArray();
            int end = index(scope.getKey(), to, entries.size());
            int start = index(scope.getKey(), from, entries.size());
            if (end < 0 || start < 0 || start > end) continue;
            int stop = Math.min(end, start + Math.max(1, max));
            JsonArray diff = new JsonArray();
            for (int i = start; i < stop; i++) diff.add(entries.get(i));
            JsonObject body = new JsonObject();
            body.add("diff", diff);
            body.addProperty("currentHash", hash(scope.getKey(), stop));
            return json(body.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    /** How many of the scope's entries the hash stands for, or -1 when it is not one of the scope's hashes. */
    private static int index(String scope, String hash, int size) {
        for (int k = 0; k <= size; k++) {
            if (hash(scope, k).equals(hash)) return k;
        }
        return -1;
    }

    static String hash(String scope, int count) {
        return count == 0 ? START_REF : sha1(scope + ":" + count);
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
