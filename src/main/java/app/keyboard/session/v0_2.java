package app.keyboard.session;

/** A library interface under its obfuscated name, implemented by the merged GestureMapper; no member of it is called or overridden. */
public interface v0_2 {
}
