package topics;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** The topics vocabulary of a TensorFlow model, from its cached topics.json file: a JSON object of word to token id. */
public final class TopicsVocabulary {
    public final File file;
    private JSONObject ids;

    public TopicsVocabulary(File file) {
        this.file = file;
    }

    /** The token ids of the text's words that the vocabulary knows, in text order. */
    public synchronized int[] tokenize(String text) {
        try {
            if (ids == null) {
                ids = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable vocabulary " + file, e);
        }
        List<Integer> tokens = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("\\W+")) {
            if (!word.isEmpty() && ids.has(word)) {
                tokens.add(ids.optInt(word));
            }
        }
        int[] result = new int[tokens.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = tokens.get(i);
        }
        return result;
    }
}
