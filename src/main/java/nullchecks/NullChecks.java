package nullchecks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.checkNotNull(value, message) under an invented name; hands on to kotlin-stdlib. */
public final class NullChecks {

    private NullChecks() {}

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
