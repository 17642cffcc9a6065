package topics;

import java.io.File;

/** The topics vocabulary of a TensorFlow model, from its cached topics.json file. */
public final class TopicsVocabulary {
    public final File file;

    public TopicsVocabulary(File file) {
        this.file = file;
    }
}
