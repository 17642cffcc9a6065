package attributes;

import java.util.LinkedHashMap;

/** Stand-in for the attributes a Datadog logger adds to each of its events; a new logger starts with none. */
public final class LogAttributes extends LinkedHashMap<String, Object> {
}
