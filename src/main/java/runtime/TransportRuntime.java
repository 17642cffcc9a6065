package runtime;

import backends.TransportBackend;

import java.util.Map;
import java.util.logging.Logger;

/** datatransport's DefaultScheduler under an invented name: the backends by name and the guard that events are stored under. */
public final class TransportRuntime {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Map<String, TransportBackend> backends;
    public final Object executor;

    public TransportRuntime(Map<String, TransportBackend> backends, Object executor) {
        this.backends = backends;
        this.executor = executor;
    }
}
