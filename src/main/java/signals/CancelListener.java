package signals;

/** AndroidX's CancellationSignal.OnCancelListener under its invented name: onCancel runs when the signal is cancelled. */
public interface CancelListener extends androidx.core.os.CancellationSignal.OnCancelListener {
}
