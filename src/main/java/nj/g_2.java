package nj;

/** A Kotlin coroutines interface under its obfuscated name, implemented by the merged GestureMapper; no member of it is called or overridden. */
public interface g_2 {
}
