package events;

/** An event handed on, as the second value of a pair, to a notification consumer. */
public interface QueryEvent {
}
