package e5;

import java.util.HashSet;
import java.util.LinkedHashMap;

/** A Datadog log writer under its obfuscated name, implemented by the merged KeyboardSupport; f writes one log. */
public interface c_2 {
    void f(int level, String message, Throwable throwable, LinkedHashMap<?, ?> attributes, HashSet<?> tags, Long timestamp);
}
