package transport;

/** datatransport's EventInternal under an invented name: an event as it is stored and sent. */
public interface EventData {
}
