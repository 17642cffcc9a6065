/*
 * Bundles many unrelated one-argument functions in one class. Each static constant is a shared
 * instance with a fixed index, and invoke(Object) dispatches on that index. The cases cover RxJava
 * event helpers, small string formatters, error sinks, JSON object reading, row counts over the
 * SDK database's tables, vibe sort keys, chat message text, and trimming of trailing loading items
 * from a view list. The typed helpers sortKey, countRows, dropTrailingLoading and
 * invoke(Throwable) switch on the same index and are reached through invoke(Object) for their own
 * ranges, each with a default branch for indices it does not list.
 */
package app.themes;

import android.database.Cursor;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ConsumerFunctionAdapter;
import com.qualeren.sdk.SearchResult;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.internal.framework.database.AdvertDao;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.Holder;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeDao;
import com.qualeren.sdk.internal.framework.database.QuickLinksDao;
import com.qualeren.sdk.internal.framework.database.RegionBuilder;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;
import com.qualeren.sdk.internal.framework.database.ServiceModule;
import com.qualeren.sdk.internal.framework.database.SuggestionDao;
import com.qualeren.sdk.internal.framework.database.TaggedHolder;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.internal.framework.database.TypingSessionAnalytics;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;

import app.emoji.suggestions.CallbackAdapter;
import app.recompose.MessageItem;
import app.recompose.ViewItem;

import collections.CollectionSorts;
import collections.EmptyList;

import dbutil.DbQueries;

import json.JsonSource;

import lambdas.FunctionBase;

import core.Pair2;
import kotlin.Unit;

import logging.Logger;
import logging.LoggerHolder;

import app.messages.ChatMessage;

import room.RoomDatabase;
import room.SqlQuery;

import rx.Event;
import io.reactivex.Observable;

import rxutil.Failure;

import concurrent.future.Dimens;

import app.injection.ApiEnums;

import util.Intrinsics;

import functions.Callback1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// One class for many small lambdas; [index] selects the behaviour.
public final class MultiLambda extends FunctionBase implements Callback1 {

    /**
     * The constants fix indices 0 to 29. Index is the only state, so two instances with the same
     * index behave alike.
     */
    public static final MultiLambda IGNORE_FLOAT = new MultiLambda(0);
    public static final MultiLambda IS_NOT_NEXT = new MultiLambda(1);
    public static final MultiLambda DEMATERIALIZE = new MultiLambda(2);
    public static final MultiLambda DEMATERIALIZE_ALL = new MultiLambda(3);
    public static final MultiLambda SEARCH_RESULT_TO_STRING = new MultiLambda(4);
    public static final MultiLambda LOG_DEBUG_ERROR = new MultiLambda(5);
    public static final MultiLambda IGNORE_ERROR = new MultiLambda(6);
    public static final MultiLambda QUOTE = new MultiLambda(7);
    public static final MultiLambda ENTRY_TO_STRING = new MultiLambda(8);
    public static final MultiLambda TRACK_ERROR = new MultiLambda(9);
    public static final MultiLambda READ_JSON_MAP = new MultiLambda(10);
    public static final MultiLambda LOG_ERROR = new MultiLambda(11);
    public static final MultiLambda COUNT_QUICK_LINKS = new MultiLambda(12);
    public static final MultiLambda COUNT_SUGGESTIONS = new MultiLambda(13);
    public static final MultiLambda COUNT_TRIGGERS = new MultiLambda(14);
    public static final MultiLambda COUNT_VIBES = new MultiLambda(15);
    public static final MultiLambda COUNT_ADVERTS = new MultiLambda(16);
    public static final MultiLambda COUNT_BANNERS = new MultiLambda(17);
    public static final MultiLambda COUNT_BRANDS = new MultiLambda(18);
    public static final MultiLambda COUNT_BRAND_KEYWORDS = new MultiLambda(19);
    public static final MultiLambda COUNT_ZERO = new MultiLambda(20);
    public static final MultiLambda COUNT_FILTER_WORDS = new MultiLambda(21);
    public static final MultiLambda COUNT_KEYBOARD_THEMES = new MultiLambda(22);
    public static final MultiLambda COUNT_PRODUCTS = new MultiLambda(23);
    public static final MultiLambda COUNT_PRODUCT_KEYWORDS = new MultiLambda(24);
    public static final MultiLambda VIBE_RANK = new MultiLambda(25);
    public static final MultiLambda VIBE_NAME = new MultiLambda(26);
    public static final MultiLambda DROP_TRAILING_LOADING = new MultiLambda(27);
    public static final MultiLambda MESSAGE_TEXT = new MultiLambda(28);
    public static final MultiLambda DROP_LOADING_TAIL = new MultiLambda(29);

    /**
     * Chooses the branch in every switch below. invoke(Object) maps 12 to 24 onto countRows, 25
     * and 26 onto sortKey, 27, 29 and any higher index onto dropTrailingLoading, and 5, 6, 9 and
     * 11 onto invoke(Throwable).
     */
    public final int index;

    public MultiLambda(int index) {
        super(1);
        this.index = index;
    }

    /**
     * Index 25 sorts by rank and every other index by name; only 25 and 26 reach here from
     * invoke(Object).
     */
    public final Comparable sortKey(Vibe vibe) {
        switch (index) {
            case 25:
                Intrinsics.q(vibe, "it");
                return vibe.getRank();

            default:
                Intrinsics.q(vibe, "it");
                return vibe.getName();
        }
    }

    /**
     * Each table branch runs one COUNT query and returns the first column of the first row, or 0
     * when the cursor has no row. The cursor is closed and the query released in finally, so both
     * happen even if reading throws.
     */
    public final Integer countRows(Database database) {
        // The fallback result shared by all branches when the query yields no row.
        int i = 0;
        switch (index) {
            case 12: {
                Intrinsics.q(database, "it");
                QuickLinksDao indexDao = database.getIndexDao();
                indexDao.getClass();
                SqlQuery acquire = SqlQuery.acquire(0, "SELECT COUNT() FROM quicklinks");
                // Each DAO keeps its database in a field with its own name, so every branch reads
                // a different field and casts it to RoomDatabase.
                RoomDatabase roomDatabase = (RoomDatabase) indexDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DbQueries.query(roomDatabase, acquire, false);
                try {
                    // moveToFirst is false for an empty cursor, which leaves i at its initial 0.
                    if (cursor.moveToFirst()) {
                        i = cursor.getInt(0);
                    }
                    return i;
                } finally {
                    // The cursor is closed before the query is released, the reverse of the order
                    // in which they were obtained.
                    cursor.close();
                    acquire.release();
                }
            }

            case 13: {
                Intrinsics.q(database, "it");
                SuggestionDao notificationDao = database.getNotificationDao();
                notificationDao.getClass();
                SqlQuery acquire2 = SqlQuery.acquire(0, "SELECT COUNT(1) FROM suggestions");
                RoomDatabase roomDatabase2 = (RoomDatabase) notificationDao.base;
                roomDatabase2.assertNotSuspendingTransaction();
                Cursor cursor2 = DbQueries.query(roomDatabase2, acquire2, false);
                try {
                    if (cursor2.moveToFirst()) {
                        i = cursor2.getInt(0);
                    }
                    return i;
                } finally {
                    cursor2.close();
                    acquire2.release();
                }
            }

            case 14: {
                Intrinsics.q(database, "it");
                TriggerStore queueDao = database.getQueueDao();
                queueDao.getClass();
                SqlQuery acquire3 = SqlQuery.acquire(0, "SELECT COUNT() FROM triggers");
                RoomDatabase roomDatabase3 = (RoomDatabase) queueDao.context;
                roomDatabase3.assertNotSuspendingTransaction();
                Cursor cursor3 = DbQueries.query(roomDatabase3, acquire3, false);
                try {
                    if (cursor3.moveToFirst()) {
                        i = cursor3.getInt(0);
                    }
                    return i;
                } finally {
                    cursor3.close();
                    acquire3.release();
                }
            }

            case 15: {
                Intrinsics.q(database, "it");
                VibeCategoryDao recordDao = database.getRecordDao();
                recordDao.getClass();
                SqlQuery acquire4 = SqlQuery.acquire(0, "SELECT COUNT() FROM vibes");
                RoomDatabase roomDatabase4 = (RoomDatabase) recordDao.__db;
                roomDatabase4.assertNotSuspendingTransaction();
                Cursor cursor4 = DbQueries.query(roomDatabase4, acquire4, false);
                try {
                    if (cursor4.moveToFirst()) {
                        i = cursor4.getInt(0);
                    }
                    return i;
                } finally {
                    cursor4.close();
                    acquire4.release();
                }
            }

            case 16: {
                Intrinsics.q(database, "it");
                AdvertDao accountDao = database.getAccountDao();
                accountDao.getClass();
                SqlQuery acquire5 = SqlQuery.acquire(0, "SELECT COUNT() FROM adverts");
                RoomDatabase roomDatabase5 = (RoomDatabase) accountDao.primary;
                roomDatabase5.assertNotSuspendingTransaction();
                Cursor cursor5 = DbQueries.query(roomDatabase5, acquire5, false);
                try {
                    if (cursor5.moveToFirst()) {
                        i = cursor5.getInt(0);
                    }
                    return i;
                } finally {
                    cursor5.close();
                    acquire5.release();
                }
            }

            case 17: {
                Intrinsics.q(database, "it");
                RegionBuilder historyDao = database.getHistoryDao();
                historyDao.getClass();
                SqlQuery acquire6 = SqlQuery.acquire(0, "SELECT COUNT() FROM banners");
                RoomDatabase roomDatabase6 = (RoomDatabase) historyDao.scope;
                roomDatabase6.assertNotSuspendingTransaction();
                Cursor cursor6 = DbQueries.query(roomDatabase6, acquire6, false);
                try {
                    if (cursor6.moveToFirst()) {
                        i = cursor6.getInt(0);
                    }
                    return i;
                } finally {
                    cursor6.close();
                    acquire6.release();
                }
            }

            case 18: {
                Intrinsics.q(database, "it");
                ServiceModule logDao = database.getLogDao();
                logDao.getClass();
                SqlQuery acquire7 = SqlQuery.acquire(0, "SELECT COUNT() FROM brands");
                RoomDatabase roomDatabase7 = (RoomDatabase) logDao.processName;
                roomDatabase7.assertNotSuspendingTransaction();
                Cursor cursor7 = DbQueries.query(roomDatabase7, acquire7, false);
                try {
                    if (cursor7.moveToFirst()) {
                        i = cursor7.getInt(0);
                    }
                    return i;
                } finally {
                    cursor7.close();
                    acquire7.release();
                }
            }

            case 19: {
                Intrinsics.q(database, "it");
                Holder sessionDao = database.getSessionDao();
                sessionDao.getClass();
                SqlQuery acquire8 = SqlQuery.acquire(0, "SELECT COUNT() FROM brands_keywords");
                RoomDatabase roomDatabase8 = (RoomDatabase) sessionDao.first;
                roomDatabase8.assertNotSuspendingTransaction();
                Cursor cursor8 = DbQueries.query(roomDatabase8, acquire8, false);
                try {
                    if (cursor8.moveToFirst()) {
                        i = cursor8.getInt(0);
                    }
                    return i;
                } finally {
                    cursor8.close();
                    acquire8.release();
                }
            }

            // Index 20 answers 0 without touching the database, after the same argument check as
            // the other branches.
            case 20:
                Intrinsics.q(database, "it");
                return 0;

            case 21: {
                Intrinsics.q(database, "it");
                TaggedHolder tokenDao = database.getTokenDao();
                tokenDao.getClass();
                SqlQuery acquire9 = SqlQuery.acquire(0, "SELECT COUNT() FROM filter_words");
                RoomDatabase roomDatabase9 = (RoomDatabase) tokenDao.first;
                roomDatabase9.assertNotSuspendingTransaction();
                Cursor cursor9 = DbQueries.query(roomDatabase9, acquire9, false);
                try {
                    if (cursor9.moveToFirst()) {
                        i = cursor9.getInt(0);
                    }
                    return i;
                } finally {
                    cursor9.close();
                    acquire9.release();
                }
            }

            case 22: {
                Intrinsics.q(database, "it");
                KeyboardThemeDao cacheDao = database.getCacheDao();
                cacheDao.getClass();
                SqlQuery acquire10 = SqlQuery.acquire(0, "SELECT COUNT() FROM keyboard_themes");
                RoomDatabase roomDatabase10 = (RoomDatabase) cacheDao.database;
                roomDatabase10.assertNotSuspendingTransaction();
                Cursor cursor10 = DbQueries.query(roomDatabase10, acquire10, false);
                try {
                    if (cursor10.moveToFirst()) {
                        i = cursor10.getInt(0);
                    }
                    return i;
                } finally {
                    cursor10.close();
                    acquire10.release();
                }
            }

            case 23: {
                Intrinsics.q(database, "it");
                TypingSessionAnalytics deviceDao = database.getDeviceDao();
                deviceDao.getClass();
                SqlQuery acquire11 = SqlQuery.acquire(0, "SELECT COUNT() FROM products");
                RoomDatabase roomDatabase11 = (RoomDatabase) deviceDao.database;
                roomDatabase11.assertNotSuspendingTransaction();
                Cursor cursor11 = DbQueries.query(roomDatabase11, acquire11, false);
                try {
                    if (cursor11.moveToFirst()) {
                        i = cursor11.getInt(0);
                    }
                    return i;
                } finally {
                    cursor11.close();
                    acquire11.release();
                }
            }

            // Reached by index 24 for products_keywords, and also by any index outside 12 to 23 if
            // countRows is called directly.
            default: {
                Intrinsics.q(database, "it");
                SerialExecutor groupDao = database.getGroupDao();
                groupDao.getClass();
                SqlQuery acquire12 = SqlQuery.acquire(0, "SELECT COUNT() FROM products_keywords");
                RoomDatabase roomDatabase12 = (RoomDatabase) groupDao.queue;
                roomDatabase12.assertNotSuspendingTransaction();
                Cursor cursor12 = DbQueries.query(roomDatabase12, acquire12, false);
                try {
                    if (cursor12.moveToFirst()) {
                        i = cursor12.getInt(0);
                    }
                    return i;
                } finally {
                    cursor12.close();
                    acquire12.release();
                }
            }
        }
    }

    // Drops the trailing loading items; an empty list comes back when every item is loading.
    public final List dropTrailingLoading(List list) {
        // Starts as the empty result, which is returned for an empty input or when the backward
        // walk finds only loading items.
        List list3 = EmptyList.INSTANCE;
        switch (index) {
            case 27:
                Intrinsics.q(list, "old");
                if (!list.isEmpty()) {
                    // The iterator starts past the last element, so previous() walks the list from
                    // its end.
                    ListIterator listIterator = list.listIterator(list.size());
                    ViewItem viewItem;
                    do {
                        if (!listIterator.hasPrevious()) {
                            return list3;
                        }
                        // Only a MessageItem reporting isLoading is skipped; any other ViewItem
                        // ends the walk.
                        viewItem = (ViewItem) listIterator.previous();
                    } while (viewItem instanceof MessageItem && ((MessageItem) viewItem).isLoading());
                    // After previous() returns the kept item, nextIndex() is that item's index, so
                    // adding 1 gives the count to keep. For example, [A, B, L1, L2] with both L
                    // items loading stops at B, index 1, and takes 2 items: [A, B].
                    list3 = CollectionSorts.take(list, listIterator.nextIndex() + 1);
                }
                return list3;

            // The same walk as index 27; it serves index 29 and any index without its own case.
            default:
                Intrinsics.q(list, "old");
                if (!list.isEmpty()) {
                    ListIterator listIterator2 = list.listIterator(list.size());
                    ViewItem viewItem2;
                    do {
                        if (!listIterator2.hasPrevious()) {
                            return list3;
                        }
                        viewItem2 = (ViewItem) listIterator2.previous();
                    } while (viewItem2 instanceof MessageItem && ((MessageItem) viewItem2).isLoading());
                    list3 = CollectionSorts.take(list, listIterator2.nextIndex() + 1);
                }
                return list3;
        }
    }

    /**
     * Handles the error-sink indices. Index 5 logs at debug with no arguments, 6 drops the error,
     * 9 forwards it to the events SDK's error tracking, and every other index calls logError. Only
     * 9 reads the throwable itself.
     */
    public final void invoke(Throwable th) {
        switch (index) {
            case 5: {
                Logger logger = LoggerHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                Logger.d(args);
                return;
            }

            case 6:
                break;

            case 9: {
                Intrinsics.q(th, "t");
                Dimens.getEventsSdk().trackError$keyboard_sdk_release(th);
                break;
            }

            // Index 11, the LOG_ERROR constant, lands here; the throwable is not passed on.
            default: {
                LoggerHolder.logger.getClass();
                Logger.logError();
                return;
            }
        }
    }

    /**
     * Branches that only have side effects return Unit; the others return their computed value.
     */
    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Index 0 accepts a Float, ignores it and returns Unit.
                Float value = (Float) obj;
                return unit;
            }

            case 1:
                // True for every event that is not a next item, which makes it the stop condition
                // used by index 3.
                Event event = (Event) obj;
                Intrinsics.q(event, "event");
                return Boolean.valueOf(!event.isOnNext());

            case 2: {
                Event event2 = (Event) obj;
                Intrinsics.q(event2, "event");
                // Converts one event back into a stream. A Failure value becomes an error stream,
                // a next event becomes a one-item stream, and anything else becomes an empty
                // stream.
                Object obj2 = event2.value;
                // The Failure check runs first, so an error event never reaches the isOnNext
                // branch.
                if (obj2 instanceof Failure) {
                    return Observable.error(event2.getError());
                }
                if (event2.isOnNext()) {
                    // After the return above, obj2 is never a Failure here, so only a null obj2
                    // yields null.
                    Object value = (obj2 == null || (obj2 instanceof Failure)) ? null : obj2;
                    Intrinsics.n(value);
                    return Observable.just(value);
                }
                return Observable.empty();
            }

            case 3: {
                Observable observable2 = (Observable) obj;
                Intrinsics.q(observable2, "it");
                // Uses IS_NOT_NEXT as the stop condition through one adapter and flattens each
                // event with DEMATERIALIZE through another, so the events become plain values
                // again.
                return observable2.takeUntil(new CallbackAdapter(21, IS_NOT_NEXT))
                        .flatMap(new ConsumerFunctionAdapter(7, DEMATERIALIZE));
            }

            case 4: {
                SearchResult searchResult = (SearchResult) obj;
                Intrinsics.q(searchResult, "it");
                // The text comes from SearchResult's own string form.
                return String.valueOf(searchResult);
            }

            case 5:
                invoke((Throwable) obj);
                return unit;

            case 6:
                invoke((Throwable) obj);
                return unit;

            case 7:
                String text = (String) obj;
                Intrinsics.q(text, "it");
                // Wraps the text in single quotes; for example, abc becomes 'abc'.
                return "'" + text + "'";

            case 8: {
                Pair2 pair2 = (Pair2) obj;
                Intrinsics.q(pair2, "<name for destructuring parameter 0>");
                // Passes the pair's first string, the separator ": " and its second string to
                // concat3. Both parts are cast to String, so non-null parts of other types fail
                // with a ClassCastException.
                return ApiEnums.concat3((String) pair2.first, ": ", (String) pair2.second);
            }

            case 9:
                invoke((Throwable) obj);
                return unit;

            case 10: {
                JsonSource jsonSource = (JsonSource) obj;
                Intrinsics.q(jsonSource, "reader");
                // A LinkedHashMap keeps the keys in the order the object lists them; a repeated
                // name keeps only its last value, because put replaces the earlier one.
                Map linkedHashMap = new LinkedHashMap();
                // beginObject and endObject bracket the loop, so the reader is expected to sit at
                // the start of an object and is left just past it.
                jsonSource.beginObject();
                while (jsonSource.hasNext()) {
                    String m = jsonSource.nextName();
                    Intrinsics.p(m, "reader.nextName()");
                    linkedHashMap.put(m, jsonSource.readJsonValue());
                }
                jsonSource.endObject();
                return linkedHashMap;
            }

            case 11:
                invoke((Throwable) obj);
                return unit;

            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Indices 12 to 24 expect a Database and return the row count boxed as an Integer.
                return countRows((Database) obj);

            case 25:
                // Indices 25 and 26 share sortKey, which tells them apart by index again.
                return sortKey((Vibe) obj);

            case 26:
                return sortKey((Vibe) obj);

            case 27:
                // Index 27 and the default share the same trimming code.
                return dropTrailingLoading((List) obj);

            case 28: {
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.q(chatMessage, "it");
                // Returns the message's text field as is.
                return chatMessage.text;
            }

            default:
                return dropTrailingLoading((List) obj);
        }
    }
}
