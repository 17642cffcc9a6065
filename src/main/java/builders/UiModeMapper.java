package builders;

/** Kotlin's string building under another invented name: newBuilder is StringBuilders.newStringBuilder (the SQL queries are built on it). */
public final class UiModeMapper {

    private UiModeMapper() {}

    public static StringBuilder newBuilder(String start) {
        return StringBuilders.newStringBuilder(start);
    }
}
