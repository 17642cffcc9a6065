package j5;

/** Thrown when a stored chat session value (such as the topic id) is not there yet. */
public final class MissingValueException extends Exception {
}
