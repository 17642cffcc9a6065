package vj;

/** Kotlin's Function0 under its obfuscated name, where invoke is called c. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object c();

    @Override
    default Object invoke() {
        return c();
    }
}
