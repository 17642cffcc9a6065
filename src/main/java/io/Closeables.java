package io;

import java.io.Closeable;

/** Kotlin's closeFinally (kotlin.io.CloseableKt) under another name; hands on to it. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
