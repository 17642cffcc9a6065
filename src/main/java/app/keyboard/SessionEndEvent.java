package app.keyboard;

/** Why a typing session ended, as it is logged and handed to the session callback. */
public final class SessionEndEvent {
    public final String reason;

    public SessionEndEvent(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
