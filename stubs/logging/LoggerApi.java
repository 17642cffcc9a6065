package logging;

import java.util.Map;
import java.util.Set;

/** Stand-in for Datadog's LogHandler: where a Datadog logger hands each log; the short form leaves out error, tags and time. */
public interface LoggerApi {
    void log(int level, String message, Map<?, ?> attributes);

    default void log(int level, String message, Throwable error, Map attributes, Set tags, Long timestamp) {
        log(level, message, attributes);
    }
}
