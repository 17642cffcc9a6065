/*
 * Shares one formatter for the pattern yyyy-MM-dd HH:mm:ss in Locale.US.
 */
package com.qualeren.sdk.internal.framework.database;

import java.util.Locale;

public abstract class DateFormats {
    public static final go.b_2 formatter = go.b_2.c("yyyy-MM-dd HH:mm:ss", Locale.US);
}
