package functions;

/** Kotlin's Function1 under an invented name. */
public interface SingleArgFunction extends vj.b_2 {
}
