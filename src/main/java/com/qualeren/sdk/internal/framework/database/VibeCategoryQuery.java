/*
 * Callable that runs one prepared statement against the DAO's database and maps the cursor, with
 * caseId choosing the shape of the result. caseId 0 gives a category-to-PackMetadata map, 2 gives
 * a category-to-VibeRow-list map, 1 gives a single PackMetadata or null, and any other value gives
 * a flat VibeRow list. Every path closes its cursor and releases the statement in finally,
 * whatever the outcome. Category maps are LinkedHashMaps, so keys keep the order in which
 * categories first appear in the cursor.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class VibeCategoryQuery implements Callable {
    /**
     * Read first by call and then again by queryVibeMap and queryVibeList, which branch on it a
     * second time.
     */
    public final int caseId;
    public final t1.l0_2 statement;
    /**
     * Supplies the database that every branch queries.
     */
    public final VibeCategoryDao dao;

    public VibeCategoryQuery(VibeCategoryDao dao, t1.l0_2 statement, int caseId) {
        this.caseId = caseId;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Builds a LinkedHashMap keyed by category; the value type depends on caseId.
     */
    public final LinkedHashMap queryVibeMap() {
        // Reached only through call with caseId 0 or 2: 0 takes case 0, and 2 falls to default.
        switch (this.caseId) {
            case 0: {
                Cursor cursor = g7.h0_2.A0(this.dao.__db, this.statement, false);
                try {
                    int categoryIndex = com.bumptech.glide.d_2.I(cursor, "category");
                    LinkedHashMap<String, PackMetadata> result = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        // A NULL category becomes a null key, which LinkedHashMap accepts, so such
                        // rows group under null.
                        String category = null;
                        if (!cursor.isNull(categoryIndex)) {
                            category = cursor.getString(categoryIndex);
                        }
                        // The metadata sits at fixed positions 1 and 2, not looked up by name.
                        // When both are NULL, the category maps to null, and put replaces any
                        // value already stored for it.
                        if (cursor.isNull(1) && cursor.isNull(2)) {
                            result.put(category, null);
                        } else {
                            long firstColumn = cursor.getLong(1);
                            long secondColumn = cursor.getLong(2);
                            PackMetadata packMetadata = new PackMetadata(firstColumn, secondColumn);
                            // Only the first metadata per category is kept, and a null entry also
                            // counts as present, so rows ('a',5,6), ('a',NULL,NULL), ('a',7,8)
                            // leave 'a' mapped to null.
                            if (!result.containsKey(category)) {
                                result.put(category, packMetadata);
                            }
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = g7.h0_2.A0(this.dao.__db, this.statement, false);
                try {
                    // [0] holds the category column, [1] the vibe columns of the join
                    int[][] indices = jn.o_2.K(cursor.getColumnNames(), new String[][]{new String[]{"category"}, new String[]{"rowid", "uid", "type", "created_at", "name", "thumbnail", "mocha_rank", "featured", "creatives", "keywords"}});
                    LinkedHashMap<String, List<VibeRow>> result = new LinkedHashMap<>();
                    while (cursor.moveToNext()) {
                        String category = null;
                        if (!cursor.isNull(indices[0][0])) {
                            category = cursor.getString(indices[0][0]);
                        }
                        List<VibeRow> list;
                        // Every category seen gets a list before its vibe columns are checked, so
                        // a row whose ten vibe columns are all NULL still maps its category to an
                        // empty list.
                        if (result.containsKey(category)) {
                            list = result.get(category);
                        } else {
                            List<VibeRow> arrayList = new ArrayList<>();
                            result.put(category, arrayList);
                            list = arrayList;
                        }
                        // A vibe is built when at least one of its ten columns is non-null.
                        if (!cursor.isNull(indices[1][0]) || !cursor.isNull(indices[1][1]) || !cursor.isNull(indices[1][2]) || !cursor.isNull(indices[1][3]) || !cursor.isNull(indices[1][4]) || !cursor.isNull(indices[1][5]) || !cursor.isNull(indices[1][6]) || !cursor.isNull(indices[1][7]) || !cursor.isNull(indices[1][8]) || !cursor.isNull(indices[1][9])) {
                            int id = cursor.getInt(indices[1][0]);
                            String uid = cursor.isNull(indices[1][1]) ? null : cursor.getString(indices[1][1]);
                            String type = cursor.isNull(indices[1][2]) ? null : cursor.getString(indices[1][2]);
                            long createdAt = cursor.getLong(indices[1][3]);
                            String name = cursor.isNull(indices[1][4]) ? null : cursor.getString(indices[1][4]);
                            String thumbnail = cursor.isNull(indices[1][5]) ? null : cursor.getString(indices[1][5]);
                            int mochaRank = cursor.getInt(indices[1][6]);
                            Integer featuredValue = cursor.isNull(indices[1][7]) ? null : Integer.valueOf(cursor.getInt(indices[1][7]));
                            Boolean featured = featuredValue == null ? null : Boolean.valueOf(featuredValue.intValue() != 0);
                            String creatives = cursor.isNull(indices[1][8]) ? null : cursor.getString(indices[1][8]);
                            String keywords = cursor.isNull(indices[1][9]) ? null : cursor.getString(indices[1][9]);
                            VibeRow vibeRow = new VibeRow(id, uid, type, createdAt, name, thumbnail, mochaRank, featured, creatives, keywords);
                            list.add(vibeRow);
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    /**
     * Returns one VibeRow per cursor row; an empty cursor yields an empty list.
     */
    public final ArrayList queryVibeList() {
        // caseId 3 and every other value reaching here map rows the same way; the default branch
        // only inlines the featured, creatives and keywords conversions.
        switch (this.caseId) {
            case 3: {
                Cursor cursor = g7.h0_2.A0(this.dao.__db, this.statement, false);
                try {
                    // Positions come from names once per query, so the order of the selected
                    // columns does not matter.
                    int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                    int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                    int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                    int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
                    int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
                    int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                    int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                    int featuredIndex = com.bumptech.glide.d_2.I(cursor, "featured");
                    int creativesIndex = com.bumptech.glide.d_2.I(cursor, "creatives");
                    int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                    // Sized to the row count up front.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(rowIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // createdAt and mochaRank are read as primitives, so they have no null
                        // state in VibeRow.
                        long createdAt = cursor.getLong(createdAtIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        int mochaRank = cursor.getInt(mochaRankIndex);
                        Integer featuredValue = cursor.isNull(featuredIndex) ? null : Integer.valueOf(cursor.getInt(featuredIndex));
                        // The integer flag maps NULL to null, 0 to false, and any other value,
                        // such as 1, to true.
                        Boolean featured = featuredValue == null ? null : Boolean.valueOf(featuredValue.intValue() != 0);
                        String creatives = cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex);
                        String keywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                        VibeRow vibeRow = new VibeRow(id, uid, type, createdAt, name, thumbnail, mochaRank, featured, creatives, keywords);
                        rows.add(vibeRow);
                    }
                    return rows;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            default: {
                Cursor cursor = g7.h0_2.A0(this.dao.__db, this.statement, false);
                try {
                    // These are the same lookups as in case 3, so a change to the column set has
                    // to be made in both branches.
                    int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                    int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                    int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                    int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
                    int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
                    int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                    int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                    int featuredIndex = com.bumptech.glide.d_2.I(cursor, "featured");
                    int creativesIndex = com.bumptech.glide.d_2.I(cursor, "creatives");
                    int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(rowIdIndex);
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        int mochaRank = cursor.getInt(mochaRankIndex);
                        Integer featuredValue = cursor.isNull(featuredIndex) ? null : Integer.valueOf(cursor.getInt(featuredIndex));
                        // Builds the same VibeRow as case 3, converting featured, creatives and
                        // keywords inline in the argument list.
                        rows.add(new VibeRow(id, uid, type, createdAt, name, thumbnail, mochaRank, featuredValue != null ? Boolean.valueOf(featuredValue.intValue() != 0) : null, cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex), cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex)));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // caseId selects which query this callable runs
        switch (this.caseId) {
            case 0:
                // Category-to-PackMetadata map, with each category keeping its first metadata.
                return queryVibeMap();
            case 1:
                // Single-row read: columns 1 and 2, taken by position, become a PackMetadata, and
                // an empty result gives null.
                Cursor cursor = g7.h0_2.A0(this.dao.__db, this.statement, false);
                try {
                    return cursor.moveToFirst() ? new PackMetadata(cursor.getLong(1), cursor.getLong(2)) : null;
                } finally {
                    cursor.close();
                    // Released here because this case does not go through the helper methods that
                    // release the statement themselves.
                    this.statement.release();
                }
            case 2:
                // Also goes through queryVibeMap, whose default branch builds the
                // category-to-VibeRow-list map.
                return queryVibeMap();
            default:
                // Every caseId other than 0, 1 and 2, such as 3 or the 4 used by VibeCategoryDao,
                // lands in queryVibeList.
                return queryVibeList();
        }
    }
}
