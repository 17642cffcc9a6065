package com.bumptech.glide;

import android.database.Cursor;

import java.util.Set;

/** The grab-bag d_2 under a restored name (not a Glide class); each member hands on to d_2. */
public final class SetFactory {
    private SetFactory() {
    }

    /** Kotlin's setOf(vararg elements). */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return d_2.A0(elements);
    }

    /** kotlin.ResultKt.throwOnFailure (Result.throwOnFailure). */
    public static void throwOnFailure(Object result) {
        d_2.F0(result);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return d_2.I(cursor, name);
    }
}
