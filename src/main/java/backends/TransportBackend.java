package backends;

/** datatransport's TransportBackend under an invented name: a backend that events are sent through. */
public interface TransportBackend {
}
