package v0;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipInputStream;

import kotlin.jvm.functions.Function0;

/** Merged Kotlin lambdas under an obfuscated name; kind 22 gives the next entry of a zip stream, null at its end. */
public final class z_2 implements Function0<Object> {
    public final Object receiver;
    public final int kind;

    public z_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            return ((ZipInputStream) receiver).getNextEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
