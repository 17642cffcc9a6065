package concat;

import text.Strings;

/** Kotlin's compiler-generated string concatenation under another invented name; see text.Strings. */
public final class StringConcat {

    private StringConcat() {}

    public static String concat(Object... parts) {
        return Strings.concat(parts);
    }
}
