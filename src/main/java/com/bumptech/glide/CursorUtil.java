package com.bumptech.glide;

import android.database.Cursor;

/** Room's CursorUtil (androidx.room.util.CursorUtil) under the grab-bag's package (not a Glide class); hands on to d_2. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return d_2.I(cursor, name);
    }
}
