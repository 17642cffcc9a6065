package ok;

/** Kotlin-reflect's interface under its obfuscated name, implemented by the merged GestureMapper; no member of it is called or overridden. */
public interface e_2 {
}
