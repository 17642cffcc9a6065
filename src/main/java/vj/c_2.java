package vj;

/** Kotlin's Function2 under its obfuscated name. */
public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
