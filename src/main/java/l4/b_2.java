package l4;

/** A Datadog interface under its obfuscated name, implemented by the merged GestureMapper; no member of it is called or overridden. */
public interface b_2 {
}
