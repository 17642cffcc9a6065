package app.recompose;

/** Why the assistant cannot send now: no connection, or a per-user request limit reached. */
public enum LimitState {
    NO_INTERNET,
    SESSION_LIMIT
}
