package support;

/** R8's helper for an unboxed enum's values: the codes 1 to n (ordinal + 1). */
public final class UiModeMapper {
    private UiModeMapper() {
    }

    public static int[] createValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
