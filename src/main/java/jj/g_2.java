package jj;

/** Kotlin's Lazy under its obfuscated name; extends kotlin.Lazy. */
public interface g_2 extends kotlin.Lazy<Object> {
}
