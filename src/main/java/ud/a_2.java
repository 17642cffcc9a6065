package ud;

/** A library type under its obfuscated name (a navigation part), which MiviLorInfo's first role only keeps; no code reads it. */
public final class a_2 {
}
