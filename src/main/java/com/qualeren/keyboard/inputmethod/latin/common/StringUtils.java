package com.qualeren.keyboard.inputmethod.latin.common;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Text helpers for comma-separated values such as a subtype's extra value.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The comma-separated text without the elements equal to key; "" for null or empty text.
     */
    public static String removeFromCommaSplittableText(String key, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        String[] elements = text.split(",");
        ArrayList<String> kept = new ArrayList<String>(elements.length);
        for (String element : elements) {
            if (!element.equals(key)) {
                kept.add(element);
            }
        }
        return TextUtils.join(",", kept);
    }
}
