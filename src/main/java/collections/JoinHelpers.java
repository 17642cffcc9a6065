package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString under an invented name; hands on to kotlin-stdlib. */
public final class JoinHelpers {

    private JoinHelpers() {}

    /** joinToString; a null separator, prefix or postfix takes Kotlin's default */
    public static <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
