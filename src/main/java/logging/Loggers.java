package logging;

/** Timber's Forest (the list of planted trees) under another invented name; see LoggerHolder. */
public final class Loggers {
    public static final Logger LIST = LoggerHolder.logger;

    private Loggers() {
    }
}
