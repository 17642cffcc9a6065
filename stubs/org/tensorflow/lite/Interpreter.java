/* Stand-in for TensorFlow Lite's Interpreter (not usable on the JVM: Android-only native libraries): reads the model file's bytes and runs them as c_2's plain model format. */
package org.tensorflow.lite;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class Interpreter extends c_2 {
    public Interpreter(File modelFile) {
        super(read(modelFile));
    }

    private static byte[] read(File modelFile) {
        try {
            return Files.readAllBytes(modelFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
