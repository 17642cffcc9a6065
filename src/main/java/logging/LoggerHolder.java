package logging;

/** Timber's companion instance (Timber.Forest) under an invented name; see logging.Logger. */
public final class LoggerHolder {

    public static final Forest logger = new Forest();
    public static final Forest INSTANCE = logger;
    public static final Forest instance = logger;

    private LoggerHolder() {}

    public static void log(Object... args) {
        Logger.log(args);
    }

    /** The instance form of the Logger calls. */
    public static final class Forest extends Logger {

        public void log() {
            Logger.log();
        }

        public void debug() {
            Logger.debug();
        }

        public void error() {
            Logger.error();
        }
    }
}
