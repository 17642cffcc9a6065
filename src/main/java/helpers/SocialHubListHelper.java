package helpers;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf(vararg) as the social hub's constants call it: a fixed-size list over the array. */
public final class SocialHubListHelper {
    private SocialHubListHelper() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
