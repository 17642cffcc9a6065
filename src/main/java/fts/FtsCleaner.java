package fts;

import androidx.room.RoomDatabase;

/** Upkeep of the SDK's full-text tables, which index the rows of their content tables (see dk.ViewUtilsKt.rebuildFtsIndex). */
public class FtsCleaner {
    protected FtsCleaner() {
    }

    /** Empties the full-text index of the given FTS table, whose content table was emptied: it is rebuilt from it. */
    public static void clearFts(RoomDatabase database, String table) {
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO " + table + "(" + table + ") VALUES('rebuild')");
    }

    /** Drops the given virtual (FTS) table if it exists. */
    public static void dropVirtualTable(RoomDatabase database, String table) {
        database.getOpenHelper().getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + table);
    }
}
