package events;

/** How urgently an event is to be sent; the scheduler keeps a delay configuration for each. */
public enum SuccessStatus {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
