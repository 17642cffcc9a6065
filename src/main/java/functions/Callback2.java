package functions;

/** Kotlin's Function2 under an invented name. */
public interface Callback2 extends vj.c_2 {
}
