package privacy;

/** Datadog's TrackingConsent under an invented name: whether the user agreed to tracking. */
public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
