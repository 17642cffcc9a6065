package vj;

/** Kotlin's Function3 under its obfuscated name. */
public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
