package collections;

import java.io.File;
import java.io.FileNotFoundException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** okio's Okio.source(File) and Okio.buffer(Source) under another name; hands on to okio.Okio. */
public final class SourceUtils {
    private SourceUtils() {
    }

    public static Source source(File file) throws FileNotFoundException {
        return Okio.source(file);
    }

    public static BufferedSource buffer(Source source) {
        return Okio.buffer(source);
    }
}
