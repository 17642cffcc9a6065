package logging;

/** Timber's facade under another invented name; see Logger. */
public final class KeyboardLogger extends Logger {
    private KeyboardLogger() {
    }

    public static void logInfo(Object... args) {
        info(args);
    }

    public static void logError(Object... args) {
        Logger.logError(args);
    }
}
