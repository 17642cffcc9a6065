package text;

import builders.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's compiler-generated data class helpers under an invented name: one step of a 31-multiplier hashCode,
 * and the last appends of a toString.
 */
public final class HashHelper {

    private HashHelper() {}

    /** one hashCode step: (hash + the value's hash, 0 for null) * multiplier */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashStep(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    /** appends the value and the suffix, and gives the whole text */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return StringBuilders.appendToString(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String concatWith(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** buildString(capacity) { append(text) }, with the not-null check on the result */
    public static String buildString(int capacity, String text, String message) {
        String result = new StringBuilder(capacity).append(text).toString();
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
