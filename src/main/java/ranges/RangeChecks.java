package ranges;

/** Kotlin's array range check under another name; hands on to kotlin.collections.ArraysKt. */
public class RangeChecks {
    public static void checkEndIndex(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
