package rxutil;

/** The error an rx.Event holds in place of an item. */
public final class Failure {
    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }
}
