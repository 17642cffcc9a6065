/* Stand-in server (see StandInServer): the SDK's asset host assets.sdk.example, serving the files under stubs/standin/data/assets as they are (theme archives, wallpaper and sticker images); any other path is 404. */
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

final class AssetsRoute implements StandInServer.Route {
    private static final Path ROOT = Paths.get("stubs/standin/data/assets").toAbsolutePath().normalize();

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null) return new MockResponse().setResponseCode(400);
        Path file = ROOT.resolve(url.encodedPath().substring(1)).normalize();
        if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) return new MockResponse().setResponseCode(404);
        try {
            return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file)));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
