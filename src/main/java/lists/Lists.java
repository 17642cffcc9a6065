package lists;

import java.util.List;

/** Kotlin's listOf under another name; the same as lists.Dimens.listOf. */
public final class Lists {

    private Lists() {}

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Dimens.listOf(elements);
    }
}
