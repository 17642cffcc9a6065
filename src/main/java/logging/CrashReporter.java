package logging;

/** Timber.e(throwable) under an invented name: logs the throwable as an error, which also hands it to Logger's reporter. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Throwable throwable) {
        Logger.e(throwable);
    }
}
