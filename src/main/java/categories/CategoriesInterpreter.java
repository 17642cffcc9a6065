package categories;

import java.io.File;

/** The categories of a TensorFlow model's labels, from its cached categories.json file. */
public final class CategoriesInterpreter {
    public final File file;

    public CategoriesInterpreter(File file) {
        this.file = file;
    }
}
