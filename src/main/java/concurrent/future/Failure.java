/*
 * Wraps a Throwable as a future's recorded failure; exception.getClass() throws
 * NullPointerException on a null argument before the field is set.
 */
package concurrent.future;

public final class Failure {
    public final Throwable cause;

    public Failure(Throwable exception) {
        boolean generateCauses = StickerPacksViewModel.GENERATE_CANCELLATION_CAUSES;
        exception.getClass();
        this.cause = exception;
    }

    static {
        new Failure(new StatelessThrowable("Failure occurred while trying to finish a future.", 0));
    }
}
