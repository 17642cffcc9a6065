package s2;

/** A library type under its obfuscated name (a statement part), which MiviLorInfo's first role only keeps; no code reads it. */
public final class z_2 {
}
