package vj;

/** Kotlin's Function1 under its obfuscated name. */
public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
