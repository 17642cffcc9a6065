package concurrent.future;

/** One entry of a future's listener stack. */
public final class ProgressStatus {
}
