package callbacks;

/** Kotlin's Function1 under another name; see functions.Callback1. */
public interface Callback1 extends functions.Callback1 {
}
