package text;

/** Kotlin's compiler-generated string concatenation under a second invented name; see Strings. */
public final class Texts {

    private Texts() {}

    public static String concat(Object... parts) {
        return Strings.concat(parts);
    }
}
