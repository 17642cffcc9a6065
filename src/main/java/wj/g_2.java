package wj;

/** Kotlin's FunctionAdapter under its obfuscated name; extends kotlin.jvm.internal.FunctionAdapter. */
public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
    Object a();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return (kotlin.Function<?>) a();
    }
}
