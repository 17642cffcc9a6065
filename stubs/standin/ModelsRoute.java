/*
 * Stand-in server (see StandInServer): the model files host, answered from stubs/standin/data/models.json.
 * GET /models/{language}/{model}/versions-1.txt gives the model's version; /models/{language}/{model}/{model}-{version}.zip
 * gives its files: the tokenizer (word -> token id) and the network in the TensorFlow Lite stand-in's format
 * (stubs/org/tensorflow/lite/c_2), built from the data's "next" table: the row of a word's token holds the
 * probabilities of the words that follow it. Any other version is not found.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okio.Buffer;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class ModelsRoute implements StandInServer.Route {
    private final JsonObject data;

    ModelsRoute() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/standin/data/models.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/standin/data/models.json", e);
        }
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !"GET".equals(request.getMethod())) return new MockResponse().setResponseCode(405);
        List<String> path = url.pathSegments();
        if (path.size() != 4 || !path.get(0).equals("models") || !data.has(path.get(1))) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject model = data.getAsJsonObject(path.get(1)).getAsJsonObject(path.get(2));
        if (model == null) return new MockResponse().setResponseCode(404);
        String version = model.get("version").getAsString();
        if (path.get(3).equals("versions-1.txt")) return new MockResponse().setBody(version);
        if (!path.get(3).equals(path.get(2) + "-" + version + ".zip")) return new MockResponse().setResponseCode(404);
        try {
            return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(zip(model)));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private static byte[] zip(JsonObject model) throws IOException {
        JsonObject tokenizer = model.getAsJsonObject("tokenizer");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("tokenizer_nwp_mobile.json"));
            zip.write(tokenizer.toString().getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("tflite_model_nwp.tflite"));
            zip.write(network(tokenizer, model.getAsJsonObject("next")));
        }
        return bytes.toByteArray();
    }

    /** An int32 output size n (the highest token id + 1), then n float32 weights per token id, little-endian. */
    private static byte[] network(JsonObject tokenizer, JsonObject next) {
        int size = 0;
        for (Map.Entry<String, JsonElement> token : tokenizer.entrySet()) size = Math.max(size, token.getValue().getAsInt() + 1);
        float[][] weights = new float[size][size];
        for (Map.Entry<String, JsonElement> word : next.entrySet()) {
            for (Map.Entry<String, JsonElement> follower : word.getValue().getAsJsonObject().entrySet()) {
                weights[tokenizer.get(word.getKey()).getAsInt()][tokenizer.get(follower.getKey()).getAsInt()] =
                        follower.getValue().getAsFloat();
            }
        }
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4 * size * size).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(size);
        for (float[] row : weights) for (float weight : row) buffer.putFloat(weight);
        return buffer.array();
    }
}
