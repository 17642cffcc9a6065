package com.qualeren.keyboard.inputmethod.latin;

import java.util.Arrays;
import java.util.Locale;

/** Kotlin's String.format(locale, vararg args) and string-and-int concatenation, as the merged lambdas call them. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** The first count of args formatted into format; message names the expression for a null result. */
    public static String format(Object[] args, int count, Locale locale, String format, String message) {
        String result = String.format(locale, format, Arrays.copyOf(args, count));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
