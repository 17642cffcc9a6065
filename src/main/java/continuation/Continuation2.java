package continuation;

/** Kotlin's Continuation under another name; a kotlin.coroutines.Continuation. */
public interface Continuation2 extends nj.d_2 {
}
