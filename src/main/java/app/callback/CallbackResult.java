package app.callback;

/** The result a ResultCallback receives. */
public final class CallbackResult {
}
