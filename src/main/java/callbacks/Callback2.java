package callbacks;

/** Kotlin's Function2 under another name; see functions.Callback2. */
public interface Callback2 extends functions.Callback2 {
}
