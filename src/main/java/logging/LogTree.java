package logging;

/** Timber's logging facade under another invented name; the static calls are logging.Logger's. */
public final class LogTree extends Logger {

    private LogTree() {}
}
