package logging;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/** Timber's logging facade (Timber.Forest) under an invented name; hands on to timber.log.Timber, and errors to the settable reporter. */
public class Logger {

    public static final Logger INSTANCE = new Logger();

    /** Receives the throwables logged as errors, when set (the application sets it). */
    public static volatile Function1<? super Throwable, ?> reporter;

    protected Logger() {}

    /** The call sites pass no message, only arguments: they are joined into one. */
    private static String message(Object[] args) {
        StringBuilder builder = new StringBuilder();
        for (Object arg : args) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(arg);
        }
        return builder.toString();
    }

    private static void log(int priority, Object[] args) {
        Throwable error = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                error = (Throwable) arg;
            }
        }
        Timber.Forest.log(priority, error, "%s", message(args));
        if (error != null && priority >= Log.ERROR) {
            report(error);
        }
    }

    private static void report(Throwable error) {
        Function1<? super Throwable, ?> target = reporter;
        if (target != null) {
            target.invoke(error);
        }
    }

    public void log(String message) {
        Timber.Forest.d("%s", message);
    }

    public static void log(int priority, String message) {
        Timber.Forest.log(priority, "%s", message);
    }

    public static void log(Object... args) {
        log(Log.DEBUG, args);
    }

    public static void logEmpty() {
        log(Log.DEBUG, new Object[0]);
    }

    public static void trace(Object... args) {
        log(Log.VERBOSE, args);
    }

    public static void logTrace(Object... args) {
        log(Log.VERBOSE, args);
    }

    public static void verbose(Object... args) {
        log(Log.VERBOSE, args);
    }

    public static void debug(Object... args) {
        log(Log.DEBUG, args);
    }

    public static void d(Object... args) {
        log(Log.DEBUG, args);
    }

    public static void info(Object... args) {
        log(Log.INFO, args);
    }

    public static void warn(Object... args) {
        log(Log.WARN, args);
    }

    public static void error(Object... args) {
        log(Log.ERROR, args);
    }

    public static void e(Object... args) {
        log(Log.ERROR, args);
    }

    public static void logError(Object... args) {
        log(Log.ERROR, args);
    }

    public static void reportError(Object... args) {
        log(Log.ERROR, args);
    }

    public static void a(Object... args) {
        log(Log.ASSERT, args);
    }

    public static void logException(Throwable error) {
        log(Log.ERROR, new Object[]{error});
    }

    /** Tags the next log call on this thread. */
    public static void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    /** Tags the next log call on this thread, as tag does. */
    public void begin(String tag) {
        tag(tag);
    }

    /** Nothing is buffered: logs reach Timber at once. */
    public static void flush() {
    }
}
