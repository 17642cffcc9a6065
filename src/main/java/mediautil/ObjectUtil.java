package mediautil;

import java.util.Objects;

/** ExoPlayer's Util.areEqual under an invented name: null-safe equality. */
public final class ObjectUtil {

    private ObjectUtil() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
