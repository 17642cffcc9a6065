package validation;

import dagger.internal.Preconditions;

/** Dagger's Preconditions.checkNotNullFromProvides under an invented name; hands on to it. */
public final class ProvidedChecks {
    private ProvidedChecks() {
    }

    /** A value that a module provides must not be null. */
    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
