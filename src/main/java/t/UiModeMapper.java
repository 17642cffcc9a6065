package t;

/** Maps a 1-based device type constant (1 connected TV, 2 mobile, 3 other) to its 0-based ordinal. */
public final class UiModeMapper {
    private UiModeMapper() {
    }

    public static int ordinal(int deviceType) {
        return deviceType - 1;
    }
}
