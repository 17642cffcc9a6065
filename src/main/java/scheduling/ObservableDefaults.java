package scheduling;

import logging.ErrorLogger;

/** The logger that reactive streams report their otherwise unhandled errors to. */
public final class ObservableDefaults {
    public static final ErrorLogger INSTANCE = ErrorLogger.INSTANCE;

    private ObservableDefaults() {
    }
}
