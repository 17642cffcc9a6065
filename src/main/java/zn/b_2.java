package zn;

/** Room's StringUtil.appendPlaceholders under an obfuscated name, count first; hands on to androidx.room.util.StringUtil. */
public final class b_2 {
    private b_2() {
    }

    public static void c(int count, StringBuilder builder) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
