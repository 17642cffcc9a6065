package a4;

/** The lower-case hexadecimal digits, indexed by value. */
public final class HexDigits {
    public static final char[] digits = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
