package resume;

/** Kotlin's Continuation under another name; a kotlin.coroutines.Continuation. */
public interface ResumeTarget extends kotlin.coroutines.Continuation<Object> {
}
