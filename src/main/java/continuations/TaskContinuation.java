package continuations;

/** Kotlin's Continuation under another name; see continuation.Continuation2. */
public interface TaskContinuation extends continuation.Continuation2 {
}
