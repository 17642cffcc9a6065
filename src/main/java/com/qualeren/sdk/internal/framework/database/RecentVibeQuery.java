/*
 * Callable that runs one prepared statement against the owner's database and maps the cursor.
 * caseId 0 turns every row into a VibeRow list, and any other caseId reads the first column of the
 * first row as an Integer. Both branches close the cursor and release the statement in finally,
 * whatever the outcome.
 */
package com.qualeren.sdk.internal.framework.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentVibeQuery implements Callable {
    /**
     * 0 selects the VibeRow list; every other value selects the single-Integer read.
     */
    public final int caseId;
    public final t1.l0_2 statement;
    /**
     * Supplies the database, cast to t1.i0_2 for each query.
     */
    public final JsonOptions owner;

    public RecentVibeQuery(JsonOptions owner, t1.l0_2 statement, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.caseId) {
            case 0: {
                Cursor cursor = g7.h0_2.A0((t1.i0_2) this.owner.database, this.statement, false);
                try {
                    // Column positions are looked up by name once before the loop, so the order of
                    // the selected columns does not matter.
                    int uidIndex = com.bumptech.glide.d_2.I(cursor, "uid");
                    int rowIdIndex = com.bumptech.glide.d_2.I(cursor, "rowid");
                    int typeIndex = com.bumptech.glide.d_2.I(cursor, "type");
                    int createdAtIndex = com.bumptech.glide.d_2.I(cursor, "created_at");
                    int nameIndex = com.bumptech.glide.d_2.I(cursor, "name");
                    int thumbnailIndex = com.bumptech.glide.d_2.I(cursor, "thumbnail");
                    int mochaRankIndex = com.bumptech.glide.d_2.I(cursor, "mocha_rank");
                    int featuredIndex = com.bumptech.glide.d_2.I(cursor, "featured");
                    int creativesIndex = com.bumptech.glide.d_2.I(cursor, "creatives");
                    int keywordsIndex = com.bumptech.glide.d_2.I(cursor, "keywords");
                    // Capacity is the row count, so the list never has to grow while it fills.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                        int id = cursor.getInt(rowIdIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String thumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        int mochaRank = cursor.getInt(mochaRankIndex);
                        // featured is stored as an integer: NULL stays null, 0 becomes false, and
                        // any other value, such as 2, becomes true.
                        Integer featuredValue = cursor.isNull(featuredIndex) ? null : Integer.valueOf(cursor.getInt(featuredIndex));
                        Boolean featured = featuredValue == null ? null : Boolean.valueOf(featuredValue.intValue() != 0);
                        String creatives = cursor.isNull(creativesIndex) ? null : cursor.getString(creativesIndex);
                        String keywords = cursor.isNull(keywordsIndex) ? null : cursor.getString(keywordsIndex);
                        // The constructor takes id before uid, the reverse of the read order
                        // above.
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
                Cursor cursor = g7.h0_2.A0((t1.i0_2) this.owner.database, this.statement, false);
                try {
                    // Yields null both for an empty result and for a NULL first column; a first
                    // row holding 7 yields Integer 7.
                    return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
        }
    }
}
