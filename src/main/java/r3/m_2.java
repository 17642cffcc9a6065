package r3;

/** A library type under its obfuscated name (a player part), which MiviLorInfo's first role only keeps; no code reads it. */
public final class m_2 {
}
