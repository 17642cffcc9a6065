package t;

/** Kotlin's StringBuilder(String) as Room's generated IN-list queries call it, under an obfuscated name. */
public final class i_2 {
    private i_2() {
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
