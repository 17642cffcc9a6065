package kg;

import timber.log.Timber;

/** Timber's static facade under its obfuscated name; c logs a throwable as an error, handing on to timber.log.Timber. */
public final class a_2 {
    private a_2() {
    }

    public static void c(Throwable t) {
        Timber.Forest.e(t);
    }
}
