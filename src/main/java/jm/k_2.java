package jm;

/** Kotlin's Sequence under its obfuscated name. */
public interface k_2<T> extends kotlin.sequences.Sequence<T> {
}
