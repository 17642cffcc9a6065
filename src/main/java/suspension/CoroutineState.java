package suspension;

/** Kotlin's CoroutineSingletons under another name; callers only assign COROUTINE_SUSPENDED to locals they never read. */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
