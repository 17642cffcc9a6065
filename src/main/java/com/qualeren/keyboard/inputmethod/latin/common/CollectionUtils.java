/*
 * Two overloads return true for a null or an empty collection or map, so callers need no separate
 * null check.
 */
package com.qualeren.keyboard.inputmethod.latin.common;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for the keyboard's collections.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
