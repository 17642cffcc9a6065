package ce;

/** A library type under its obfuscated name (an analytics part), which MiviLorInfo's first role only keeps; no code reads it. */
public final class b_2 {
}
