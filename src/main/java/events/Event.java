package events;

/** An event that a flow of the keyboard carries; TriggerEvent is the one its collectors filter for. */
public interface Event {
}
