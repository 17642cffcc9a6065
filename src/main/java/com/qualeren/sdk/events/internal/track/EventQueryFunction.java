package com.qualeren.sdk.events.internal.track;

import android.database.Cursor;

import collections.CollectionUtils;
import collections.IterableUtils;

import com.bumptech.glide.SetFactory;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.MochaEventType;
import com.qualeren.sdk.events.UtcTimestamp;
import com.qualeren.sdk.events.internal.data.EventDao;
import com.qualeren.sdk.events.internal.data.EventRecord;
import com.qualeren.sdk.events.internal.data.EventStatus;
import com.qualeren.sdk.events.internal.data.EventStatusUpdate;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;

import kotlin.Pair;

import dbutil.DbQueries;

import functions.Callback2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.Item;

import room.EntityUpdateAdapter;
import room.RoomDatabase;
import room.SqlQuery;

import text.StringUtilsKt;

import util.Intrinsics;

/**
 * Two-argument function selected by kind: 0 claims pending events older than a cutoff time,
 * 1 picks the closest locale from a list, any other kind pairs its arguments.
 */
public final class EventQueryFunction implements Callback2 {
    public final int kind;

    public EventQueryFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the part after "_" when the locale consists of exactly two parts, else null.
     */
    public static String regionOf(String locale) {
        List parts;
        if (locale != null) {
            // The limit value of 0 gives no cap on the number of parts; "en_US" gives ["en",
            // "US"].
            parts = StringUtilsKt.split(locale, new String[]{"_"}, 0, 6);
        } else {
            parts = null;
        }
        // A locale with no underscore or with more than one yields null; "en_US" gives "US" and
        // "en" gives null.
        return parts != null && parts.size() == 2 ? (String) parts.get(1) : null;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            switch (kind) {
                case 0:
                    {
                        // The caller must pass a database holder and a number for kind 0; a wrong
                        // type fails the cast.
                        EventsDatabaseHolder holder = (EventsDatabaseHolder) o;
                        long cutoffTime = ((Number) o1).longValue();
                        Intrinsics.checkNotNullParameter(holder, "proxy");
                        EventDao dao = holder.getDatabase().eventDao();
                        EventStatus pending = EventStatus.PENDING;
                        // Retrieve pending events older than the cutoff time
                        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM events WHERE status = ? AND timestamp < ?");
                        query.bindString(1, "pending");
                        query.bindLong(2, cutoffTime);
                        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                        // Runs on the calling thread; getDatabase above refuses the main thread.
                        Cursor cursor = DbQueries.query((RoomDatabase) dao.database, query, false);
                        ArrayList events;
                        try {
                            int rowIdIndex = SetFactory.getColumnIndexOrThrow(cursor, "rowid");
                            int nameIndex = SetFactory.getColumnIndexOrThrow(cursor, "name");
                            int timestampIndex = SetFactory.getColumnIndexOrThrow(cursor, "timestamp");
                            int campaignIdIndex = SetFactory.getColumnIndexOrThrow(cursor, "campaign_id");
                            int statusIndex = SetFactory.getColumnIndexOrThrow(cursor, "status");
                            int userIdIndex = SetFactory.getColumnIndexOrThrow(cursor, "user_id");
                            int payloadIndex = SetFactory.getColumnIndexOrThrow(cursor, "payload");
                            events = new ArrayList<>(cursor.getCount());
                            rows: while (cursor.moveToNext()) {
                                int rowId = cursor.getInt(rowIdIndex);
                                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                                long time = cursor.getLong(timestampIndex);
                                UtcTimestamp timestamp = new UtcTimestamp(time);
                                String campaignId = cursor.isNull(campaignIdIndex) ? null : cursor.getString(campaignIdIndex);
                                String statusValue;
                                if (cursor.isNull(statusIndex)) {
                                    statusValue = null;
                                } else {
                                    statusValue = cursor.getString(statusIndex);
                                }
                                // A null status fails this check, so each row must have a status.
                                Intrinsics.checkNotNullParameter(statusValue, "string");
                                // Maps the stored string to its enum; a value with no match aborts
                                // the whole read with MochaSdkException.
                                for (EventStatus status : EventStatus.values()) {
                                    if (Intrinsics.areEqual(status.value, statusValue)) {
                                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                                        String payload = cursor.isNull(payloadIndex) ? null : cursor.getString(payloadIndex);
                                        events.add(new EventRecord(rowId, name, timestamp, campaignId, status,
                                                userId, payload));
                                        continue rows;
                                    }
                                }
                                throw new MochaSdkException("Undefined event status: ".concat(statusValue));
                            }
                        } finally {
                            // Closes the cursor and releases the query on both success and
                            // failure.
                            cursor.close();
                            query.release();
                        }
                        // Set their status to "SENDING" or "SUCCESS" for the future queries
                        ArrayList updates = new ArrayList<>(IterableUtils.collectionSizeOrDefault(events, 10));
                        for (EventRecord event : (ArrayList<EventRecord>) events) {
                            // Database upgrade events go straight to SUCCESS; all other events go
                            // to SENDING, so later pending queries skip them.
                            updates.add(new EventStatusUpdate(event.id,
                                    MochaEventType.SDK_DATABASE_UPGRADE.matches(event.name)
                                    ? EventStatus.SUCCESS
                                    : EventStatus.SENDING));
                        }
                        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                        ((RoomDatabase) dao.database).beginTransaction();
                        // Every status change is committed together or none are.
                        try {
                            ((EntityUpdateAdapter) dao.updateAdapter).handleMultiple(updates);
                            ((RoomDatabase) dao.database).setTransactionSuccessful();
                        } finally {
                            ((RoomDatabase) dao.database).endTransaction();
                        }
                        // Returns the records with their status as it was read, which is pending,
                        // not the new status.
                        return events;
                    }
                case 1:
                    {
                        // Keep the locale if listed, else take the first listed locale with the same region
                        String locale = (String) o;
                        List localeList = (List) o1;
                        Intrinsics.checkNotNullParameter(localeList, "localeList");
                        Iterable candidates = (Iterable) localeList;
                        // A locale already in the list is returned unchanged, and this includes a
                        // null locale.
                        if (!CollectionUtils.contains(locale, candidates)) {
                            String region = regionOf(locale);
                            // With no region the locale is returned as given, even if the list has
                            // none like it.
                            if (region != null) {
                                Iterator iterator = candidates.iterator();
                                Object match;
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!Intrinsics.areEqual(region, regionOf((String) match)));
                                String closest = (String) match;
                                // Falls back to the given locale when no listed entry has the same
                                // region.
                                if (closest == null) {
                                    return locale;
                                }
                                return closest;
                            }
                        }
                        return locale;
                    }
                default:
                    {
                        Item first = (Item) o;
                        Item second = (Item) o1;
                        return new Pair(first, second);
                    }
            }
        } catch (Throwable thrown) {
            // Throws checked exceptions again without wrapping them, because invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable go out as it is; the return type is only there
     * so it can be used in a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
