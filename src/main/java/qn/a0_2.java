package qn;

/** An OkHttp interface under its obfuscated name, implemented by the merged GestureMapper; no member of it is called or overridden. */
public interface a0_2 {
}
