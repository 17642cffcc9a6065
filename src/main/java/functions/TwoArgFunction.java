package functions;

/** Kotlin's Function2 under an invented name. */
public interface TwoArgFunction extends vj.c_2 {
}
