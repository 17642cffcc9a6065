package s;

/** Top-level kotlinx.coroutines and Kotlin collection functions merged under an obfuscated name; d is Job(), a new job with no parent. */
public class a_2 {
    protected a_2() {
    }

    public static mm.q1_2 d() {
        return new mm.q1_2(null);
    }

    /** g is addSuppressed(exception): the second throwable is kept as suppressed by the first. */
    public static void g(Throwable first, Throwable exception) {
        if (first != exception) {
            first.addSuppressed(exception);
        }
    }

    /** h0 is listOf(vararg elements): the elements as a list. */
    public static java.util.List h0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** g0 is listOf(element): a list of the one element. */
    public static java.util.List g0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
