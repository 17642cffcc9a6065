/* Stand-in server (see StandInServer): the live score API of sports-api.example, from stubs/standin/data/livescore.json.
 * GET /fixtures and /competitions (package_name, team_id; no team_id or -9999 means every team) give a team's fixtures and
 * their competitions. Each fixture's kickoff is set relative to the server's start; its timer, status and score follow from
 * the clock and its goals. The websocket /live answers PING with PONG and SUBSCRIBE (live_id) with SUBSCRIBED, then pushes a
 * MATCH_UPDATE whenever that match's state changes; goal() scores a goal now. */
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LiveScoreRoute implements StandInServer.Route {
    private final long start = System.currentTimeMillis();
    private final Map<Integer, JsonObject> teams = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> competitions = new LinkedHashMap<>();
    private final List<JsonObject> fixtures = new ArrayList<>();
    /** Each open socket's followed live_id and the last state pushed to it. */
    private final Map<WebSocket, Integer> subscriptions = new ConcurrentHashMap<>();
    private final Map<WebSocket, String> pushed = new ConcurrentHashMap<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in live scores");
        thread.setDaemon(true);
        return thread;
    });

    LiveScoreRoute() {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/livescore.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/livescore.json", e);
        }
        for (JsonElement team : data.getAsJsonArray("teams")) teams.put(team.getAsJsonObject().get("id").getAsInt(), team.getAsJsonObject());
        for (JsonElement c : data.getAsJsonArray("competitions")) competitions.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        for (JsonElement fixture : data.getAsJsonArray("fixtures")) fixtures.add(fixture.getAsJsonObject().deepCopy());
        fixtures.sort(Comparator.comparingInt(f -> f.get("kickoff_minutes").getAsInt()));
        clock.scheduleWithFixedDelay(this::pushChanges, 5, 5, TimeUnit.SECONDS);
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return new MockResponse().setResponseCode(400);
        switch (url.encodedPath()) {
            case "/live":
                if (!"websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) return new MockResponse().setResponseCode(426);
                return new MockResponse().withWebSocketUpgrade(new Listener());
            case "/fixtures":
            case "/competitions": {
                if (url.queryParameter("package_name") == null) return new MockResponse().setResponseCode(400);
                Integer team;
                try {
                    String id = url.queryParameter("team_id");
                    team = id == null || id.equals("-9999") ? null : Integer.valueOf(id);
                } catch (NumberFormatException e) {
                    return new MockResponse().setResponseCode(400);
                }
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject fixture : fixtures) {
                    if (team == null || fixture.get("home").getAsInt() == team || fixture.get("away").getAsInt() == team) shown.add(fixture);
                }
                JsonObject body = new JsonObject();
                JsonArray array = new JsonArray();
                if (url.encodedPath().equals("/fixtures")) {
                    for (JsonObject fixture : shown) array.add(fixture(fixture, System.currentTimeMillis()));
                    body.add("teamFixtures", array);
                } else {
                    Map<Integer, JsonObject> used = new LinkedHashMap<>();
                    for (JsonObject fixture : shown) {
                        int id = fixture.get("competition_id").getAsInt();
                        used.put(id, competitions.get(id));
                    }
                    for (JsonObject competition : used.values()) array.add(competition);
                    body.add("competitions", array);
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
            }
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    /** Scores a goal for the home or away side of a live match at its current minute, and pushes the new state. */
    public synchronized void goal(int liveId, boolean home, String player) {
        JsonObject fixture = byLiveId(liveId);
        if (fixture == null) throw new IllegalArgumentException("no fixture with live_id " + liveId);
        JsonObject goal = new JsonObject();
        goal.addProperty("minute", Math.max(1, played(fixture, System.currentTimeMillis())));
        goal.addProperty("team", home ? "home" : "away");
        goal.addProperty("player", player);
        fixture.getAsJsonArray("goals").add(goal);
        pushChanges();
    }

    private JsonObject byLiveId(int liveId) {
        for (JsonObject fixture : fixtures) if (fixture.get("live_id").getAsInt() == liveId) return fixture;
        return null;
    }

    private long kickoff(JsonObject fixture) {
        return start + fixture.get("kickoff_minutes").getAsLong() * 60_000L;
    }

    /** Minutes since kickoff, negative before it. */
    private long elapsed(JsonObject fixture, long now) {
        return Math.floorDiv(now - kickoff(fixture), 60_000L);
    }

    /** The match minute reached: 1 to 45, 45 over half time (15 minutes), then 46 to 90. */
    private int played(JsonObject fixture, long now) {
        long m = elapsed(fixture, now);
        if (m < 0 || fixture.has("status")) return 0;
        if (m < 45) return (int) m + 1;
        if (m < 60) return 45;
        return (int) Math.min(90, m - 14);
    }

    private int goals(JsonObject fixture, String side, int minute) {
        int count = 0;
        for (JsonElement goal : fixture.getAsJsonArray("goals")) {
            JsonObject g = goal.getAsJsonObject();
            if (g.get("team").getAsString().equals(side) && g.get("minute").getAsInt() <= minute) count++;
        }
        return count;
    }

    private synchronized JsonObject fixture(JsonObject fixture, long now) {
        long m = elapsed(fixture, now);
        boolean started = m >= 0 && !fixture.has("status");
        // The match clock has no added time: minute 90 is reached 104 minutes after kickoff and
        // the match counts as ended at 105, whereas a real match adds stoppage time to each half.
        boolean ended = started && m >= 105;
        int minute = played(fixture, now);
        JsonObject result = new JsonObject();
        result.addProperty("competition_id", fixture.get("competition_id").getAsInt());
        result.addProperty("id", fixture.get("id").getAsInt());
        result.addProperty("live_id", fixture.get("live_id").getAsInt());
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        result.addProperty("date", date.format(new Date(kickoff(fixture))));
        result.addProperty("time", time.format(new Date(kickoff(fixture))));
        if (started && !ended && (m < 45 || m >= 60)) result.addProperty("timer", String.valueOf(minute));
        if (fixture.has("status")) result.add("status", fixture.get("status"));
        else if (ended) result.addProperty("status", "FT");
        else if (started && m >= 45 && m < 60) result.addProperty("status", "HT");
        for (String key : new String[] {"venue", "venue_id", "venue_city", "week", "stage"}) {
            if (fixture.has(key)) result.add(key, fixture.get(key));
        }
        result.add("home_team", team(fixture, "home", started, ended, minute));
        result.add("away_team", team(fixture, "away", started, ended, minute));
        if (fixture.has("first_leg")) {
            JsonObject first = null;
            for (JsonObject f : fixtures) if (f.get("id").getAsInt() == fixture.get("first_leg").getAsInt()) first = f;
            if (first != null) {
                int home = goals(fixture, "home", minute) + goals(first, "away", played(first, now));
                int away = goals(fixture, "away", minute) + goals(first, "home", played(first, now));
                JsonObject agg = new JsonObject();
                agg.addProperty("leg", 2);
                JsonArray legs = new JsonArray();
                legs.add(first.get("id").getAsInt());
                legs.add(fixture.get("id").getAsInt());
                agg.add("legs", legs);
                JsonObject score = new JsonObject();
                score.addProperty("home", home);
                score.addProperty("away", away);
                agg.add("score", score);
                if (ended && home != away) agg.addProperty("winner", home > away ? "home" : "away");
                result.addProperty("type", "aggregate");
                result.add("agg", agg);
            }
        }
        return result;
    }

    private JsonObject team(JsonObject fixture, String side, boolean started, boolean ended, int minute) {
        JsonObject team = teams.get(fixture.get(side).getAsInt());
        JsonObject result = new JsonObject();
        result.addProperty("id", team.get("id").getAsInt());
        result.addProperty("name", team.get("name").getAsString());
        if (started) {
            int goals = goals(fixture, side, minute);
            result.addProperty("score", goals);
            result.addProperty("goals", goals);
            if (ended) result.addProperty("ft_score", goals);
        }
        return result;
    }

    private synchronized JsonArray events(JsonObject fixture, int minute) {
        JsonArray events = new JsonArray();
        int id = 1;
        for (JsonElement goal : fixture.getAsJsonArray("goals")) {
            JsonObject g = goal.getAsJsonObject();
            if (g.get("minute").getAsInt() > minute) continue;
            JsonObject team = teams.get(fixture.get(g.get("team").getAsString()).getAsInt());
            JsonObject eventTeam = new JsonObject();
            eventTeam.addProperty("type", g.get("team").getAsString());
            eventTeam.addProperty("id", team.get("id").getAsInt());
            eventTeam.addProperty("name", team.get("name").getAsString());
            JsonObject event = new JsonObject();
            event.addProperty("id", fixture.get("id").getAsInt() * 100 + id++);
            event.addProperty("type", "goal");
            event.addProperty("minute", g.get("minute").getAsString());
            event.add("team", eventTeam);
            event.add("player", g.get("player"));
            events.add(event);
        }
        return events;
    }

    private String message(String type, JsonObject fixture) {
        long now = System.currentTimeMillis();
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("match", fixture(fixture, now));
        message.add("events", events(fixture, played(fixture, now)));
        return message.toString();
    }

    /** Sends each subscribed socket its match's state when it differs from the state last sent. */
    private void pushChanges() {
        for (Map.Entry<WebSocket, Integer> entry : subscriptions.entrySet()) {
            JsonObject fixture = byLiveId(entry.getValue());
            String state = message("MATCH_UPDATE", fixture);
            if (!state.equals(pushed.put(entry.getKey(), state))) entry.getKey().send(state);
        }
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject request;
            try {
                request = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                socket.close(1003, "not a JSON object");
                return;
            }
            String type = request.has("type") ? request.get("type").getAsString() : "";
            if (type.equals("PING")) {
                socket.send("{\"type\":\"PONG\"}");
            } else if (type.equals("SUBSCRIBE")) {
                JsonObject fixture = request.has("live_id") ? byLiveId(request.get("live_id").getAsInt()) : null;
                if (fixture == null) {
                    socket.close(1008, "unknown live_id");
                    return;
                }
                subscriptions.put(socket, request.get("live_id").getAsInt());
                String state = message("SUBSCRIBED", fixture);
                pushed.put(socket, state.replaceFirst("\"SUBSCRIBED\"", "\"MATCH_UPDATE\""));
                socket.send(state);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            forget(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            forget(socket);
        }

        private void forget(WebSocket socket) {
            subscriptions.remove(socket);
            pushed.remove(socket);
        }
    }
}
