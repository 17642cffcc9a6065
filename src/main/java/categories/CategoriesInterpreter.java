package categories;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The categories of a TensorFlow model's labels, from its cached categories.json file: a JSON array of label
 * names, one per output of the model; a label applies when its output is at least one half.
 */
public final class CategoriesInterpreter {
    public final File file;
    private JSONArray labels;

    public CategoriesInterpreter(File file) {
        this.file = file;
    }

    /** The labels whose scores reach one half, the highest score first. */
    public synchronized List<Object> labelsFor(double[] scores) {
        try {
            if (labels == null) {
                labels = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable categories " + file, e);
        }
        List<Integer> chosen = new ArrayList<>();
        for (int i = 0; i < scores.length && i < labels.length(); i++) {
            if (scores[i] >= 0.5) {
                chosen.add(i);
            }
        }
        chosen.sort((a, b) -> Double.compare(scores[b], scores[a]));
        List<Object> result = new ArrayList<>();
        for (int index : chosen) {
            result.add(labels.opt(index));
        }
        return result;
    }
}
