/* Stand-in server (see StandInServer): the hosts the app names, and the route that answers each. */
package standin;

import java.util.Arrays;
import java.util.List;

final class Hosts {
    static final List<String> NAMES = Arrays.asList(
            "api.sync-host.example", "data.sync-host.example", "track.events.example", "suggest.example",
            "assets.models.example", "api.models.example", "assets.sdk.example", "assets.example",
            "go.links.example", "go.redirect.example", "social.keyboard.example", "hub.example",
            "sports-api.example", "tenor.googleapis.com", "completion.example");

    private Hosts() {
    }

    static void register(StandInServer server) {
        server.route("tenor.googleapis.com", new TenorRoute());
        server.route("completion.example", new CompletionRoute());
        server.route("social.keyboard.example", new NewsRoute());
        server.route("hub.example", new HubRoute());
        server.route("sports-api.example", new LiveScoreRoute());
        server.route("api.sync-host.example", new SyncRoute());
        server.route("data.sync-host.example", new SyncRoute());
        server.route("track.events.example", new TrackRoute());
        server.route("suggest.example", new SuggestRoute());
        server.route("assets.models.example", new ModelsRoute());
        server.route("assets.sdk.example", new AssetsRoute());
    }
}
