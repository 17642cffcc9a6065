package jn;

/** An OkHttp interface under its obfuscated name, implemented by the merged KeyboardSupport; no member of it is called or overridden. */
public interface m_2 {
}
