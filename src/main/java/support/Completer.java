package support;

/** CallbackToFutureAdapter.Completer under an invented name: completes its future once; the fields are cleared when it does. */
public final class Completer {
    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    public Completer(Object tag, SafeFuture future, Object cancellationFuture) {
        this.tag = tag;
        this.future = future;
        this.cancellationFuture = cancellationFuture;
    }
}
