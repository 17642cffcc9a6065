package com.qualeren.sdk.internal.framework.database;

import java.util.Locale;

public abstract class DateFormats {
    /**
     * Locale.US keeps the digits and pattern output the same on every device locale.
     */
    public static final dateformat.DateTimeFormatter formatter = dateformat.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
}
