package kj;

import java.io.InputStream;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A merged helper under its obfuscated name; these members are okio's: j0 is Okio.source(InputStream), f is Okio.buffer(Source); p0 is Kotlin's Int.toDuration(DurationUnit), as lm.a_2 holds a Duration. */
public final class j_2 {
    private j_2() {
    }

    /** The sync graph's factory of its SyncLog (the provider SyncComponentImpl binds as noopProvider). */
    public static final ij.a_2<com.qualeren.sdk.sync.SyncLog> b = com.qualeren.sdk.sync.SyncLog::new;

    public static BufferedSource f(Source source) {
        return Okio.buffer(source);
    }

    public static Source j0(InputStream input) {
        return Okio.source(input);
    }

    public static long p0(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationUnitKt.toTimeUnit(unit).toMillis(value);
    }

    /** kotlinx.serialization's KSerializer.nullable. */
    public static an.b_2 L(an.b_2 serializer) {
        return new an.LibrarySerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
