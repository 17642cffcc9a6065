package functions;

/** Kotlin's Function1 under an invented name. */
public interface Callback1 extends vj.Callback1 {
}
