/*
 * Throwable carrying a message and an int kind whose stack trace is never filled in, because
 * fillInStackTrace returns this without calling the superclass version.
 */
package concurrent.future;

public final class StatelessThrowable extends Throwable {
    public final int kind;

    public StatelessThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    private synchronized void captureTraceLocked() {
    }

    private synchronized void skipTraceLocked() {
    }

    private synchronized void emptyTraceLocked() {
    }

    /**
     * The Throwable constructor calls this before kind is assigned, so that first call always
     * takes case 0; every case calls an empty method.
     */
    @Override
    public final synchronized Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                captureTraceLocked();
                return this;
            case 1:
                skipTraceLocked();
                return this;
            default:
                emptyTraceLocked();
                return this;
        }
    }
}
