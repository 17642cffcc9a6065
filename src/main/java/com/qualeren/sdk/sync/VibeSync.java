/*
 * Synchronises vibe content into the local Room database as the SyncTask for SyncScope.VIBES,
 * parsing items as ApiVibe. clearTable runs the DAO's deleteAll statement and drops vibes_fts, and
 * deleteRows removes rows by uid. insertRows and upsertRows store each item as a VibeRow plus one
 * category row per category, and createTables refills the spellfix table from the vocabulary.
 * onDiffApplied publishes a diff's version and vibe types, using dependencies taken from
 * MochaIMEHolder.sync at construction.
 */
package com.qualeren.sdk.sync;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;
import com.qualeren.sdk.content.ContentNotification;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.api.response.ApiVibe;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.Converters;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.VibeCategoryDao;
import com.qualeren.sdk.internal.framework.database.VibeCategoryEntity;
import com.qualeren.sdk.internal.framework.database.VibeRow;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import lists.Dimens;

import functions.ClickAction;

import hashing.Hasher;


import ime.MochaIMEHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.Moshi;

import app.livescore.util.DisplayMetricsUtils;

import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import k.SharedSqliteStatement;

import text.Strings;

import util.Intrinsics;

import views.ViewUtilsKt;

public final class VibeSync extends SyncTask {
    /**
     * Receives the ContentNotification built by onDiffApplied through its store; it is assigned
     * from the component's dataRepository in the constructor.
     */
    public ConfigHolder contentNotifier;

    public VibeSync(boolean deleteExisting, ClickAction cancelSignal) {
        super(SyncScope.VIBES, ApiVibe.class, deleteExisting, cancelSignal);
        // If MochaIMEHolder.sync is unset, this throws UninitializedPropertyAccessException; the
        // cast below throws ClassCastException for any other SyncComponent type.
        SyncComponent syncComponent = MochaIMEHolder.sync;
        if (syncComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sync");
            throw null;
        }
        SyncComponentImpl component = (SyncComponentImpl) syncComponent;
        clientConfigLoader = component.dataStore;
        proxy = component.database;
        component.syncManagerProvider.get();
        moshi = component.moshi;
        syncDiffApi = (SyncDataApi) component.dataApiProvider.get();
        syncHelperFactory = (SyncWorkerFactory) component.syncWorkerFactoryProvider.get();
        testVariant = component.connectivityMonitor;
        syncLog = (SyncLog) component.noopProvider.get();
        contentNotifier = component.dataRepository;
    }

    @Override
    public final void clearTable(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");
        VibeCategoryDao recordDao = database.getRecordDao();
        RoomDatabase db = (RoomDatabase) recordDao.__db;
        // Room's check throws when called on the main thread; deleteRows and insertRows make the
        // same check, but createTables does not.
        db.assertNotMainThread();
        SharedSqliteStatement deleteAll = recordDao.__upsertAdapter;
        // The shared statement is released in the outer finally, so it is returned even when the
        // delete or its transaction throws.
        SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAll.release(statement);
        }
        // vibes_fts is dropped after the delete has committed and outside its transaction, so a
        // failure here leaves the delete in place.
        ViewUtilsKt.dropVirtualTable(database, "vibes_fts");
    }

    @Override
    public final void deleteRows(Database database, List dataToDelete) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(dataToDelete, "data");
        RoomDatabase db = (RoomDatabase) database.getRecordDao().__db;
        db.assertNotMainThread();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM vibes WHERE uid IN (");
        // The bind loop fills indexes 1 to dataToDelete.size(), so the placeholders appended here
        // must match that count; three uids bind indexes 1, 2 and 3.
        DisplayMetricsUtils.appendPlaceholders(dataToDelete.size(), builder);
        SupportSQLiteStatement statement = db.compileStatement(builder.append(")").toString());
        int index = 1;
        for (String uid : (List<String>) dataToDelete) {
            if (uid == null) {
                // A null uid is bound as SQL NULL, and because uid IN (NULL) is never true, that
                // entry deletes nothing.
                statement.bindNull(index);
            } else {
                statement.bindString(index, uid);
            }
            index++;
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void insertRows(Database database, List data) {
        try {
            Intrinsics.checkNotNullParameter(database, "database");
            Intrinsics.checkNotNullParameter(data, "data");
            ArrayList list = new ArrayList<>();
            VibeCategoryDao recordDao = database.getRecordDao();
            Iterable iterable = (Iterable) data;
            int capacity = CollectionUtils2.collectionSizeOrDefault(iterable, 10);
            ArrayList rows = new ArrayList<>(capacity);
            // Every item is converted before anything is written, so an item lacking uid or type
            // aborts the whole batch with MochaSdkException; a bad fifth item of ten leaves the
            // table unchanged.
            for (ApiVibe apiVibe : (Iterable<ApiVibe>) iterable) {
                Moshi moshi = getMoshi().moshi;
                apiVibe.getClass();
                Hasher hasher = SdkUtilsKt.heightRegex;
                String uid = apiVibe.getUid();
                if (uid == null) {
                    throw new MochaSdkException("ApiVibe Missing: uid");
                }
                String type = apiVibe.getType();
                if (type == null) {
                    throw new MochaSdkException("ApiVibe Missing: type");
                }
                Long timestamp = apiVibe.getCreatedAt();
                // A missing createdAt falls back to the current time in milliseconds and a missing
                // rank to 0 below, while a missing featured flag stays null.
                long time = timestamp != null ? timestamp.longValue() : System.currentTimeMillis();
                String title = apiVibe.getName();
                String body = apiVibe.getThumbnail();
                Integer priority = apiVibe.getRank();
                int priorityValue = priority != null ? priority.intValue() : 0;
                Boolean isActive = apiVibe.getFeatured();
                String attributesJson = moshi.adapter(ApiVibe.Companion.getCreativesListType()).toJson(apiVibe.getCreatives());
                String keywords = Converters.joinStrings(apiVibe.getKeywords());
                rows.add(new VibeRow(0, uid, type, time, title, body, priorityValue, isActive, attributesJson, keywords));
            }
            RoomDatabase db = (RoomDatabase) recordDao.__db;
            db.assertNotMainThread();
            db.beginTransaction();
            List ids;
            try {
                // The returned ids are positional: ids.get(i) belongs to the i-th input item,
                // which the category loop relies on when it walks data again in the same order.
                ids = recordDao.__insertAdapter.insertAndReturnIdsList(rows);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            int i = 0;
            for (Object item : iterable) {
                int next = i + 1;
                List categories = null;
                // Guards against the counter wrapping past Integer.MAX_VALUE to a negative index.
                if (i < 0) {
                    Dimens.throwIndexOverflow();
                    throw null;
                }
                ApiVibe apiVibe = (ApiVibe) item;
                int vibeId = (int) ((Number) ids.get(i)).longValue();
                String[] strArr = apiVibe.getCategories();
                // Each category name becomes a VibeCategoryEntity linked to this id, so a vibe
                // stored with id 42 and categories a and b yields (a, 42) and (b, 42); null
                // categories yield none.
                if (strArr != null) {
                    ArrayList entity = new ArrayList<>(strArr.length);
                    for (String entity1 : strArr) {
                        entity.add(new VibeCategoryEntity(entity1, vibeId));
                    }
                    categories = CollectionSorts.toList(entity);
                }
                if (categories != null) {
                    list.addAll((Collection) categories);
                }
                i = next;
            }
            // Category rows go in a second, separate transaction and are skipped when no item has
            // categories, so a failure here leaves the vibe rows already committed.
            if (!list.isEmpty()) {
                VibeCategoryDao categoryDao = database.getRecordDao();
                RoomDatabase categoryDb = (RoomDatabase) categoryDao.__db;
                categoryDb.assertNotMainThread();
                categoryDb.beginTransaction();
                try {
                    categoryDao.__deleteAdapter.insert(list);
                    categoryDb.setTransactionSuccessful();
                } finally {
                    categoryDb.endTransaction();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones and MochaSdkException, is passed on unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onDiffApplied(String version, List items) {
        ConfigHolder notifier = contentNotifier;
        if (notifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentNotifier");
            throw null;
        }
        Iterable iterable = (Iterable) items;
        ArrayList types = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (ApiVibe it : (Iterable<ApiVibe>) iterable) {
            Object parser = Vibe.Type.Companion;
            String type = it.getType();
            parser.getClass();
            types.add(VibeTypeParser.parseVibeType(type));
        }
        // Duplicates collapse here: three items whose types parse to two distinct values give a
        // two-element set, and an empty item list still publishes a notification with an empty
        // set.
        Set set = CollectionSorts.toSet(types);
        ContentNotification notification = new ContentNotification(version, set);
        notifier.store.onNext(notification);
    }

    @Override
    public final void upsertRows(Database database, List data) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(data, "data");
        // Upserting is plain insertion here, with the same validation, row mapping and category
        // writes as insertRows.
        insertRows(database, data);
    }

    @Override
    public final void createTables(Database database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Clears vibes_spellfix and vibes_spellfix_vocab, then refills vibes_spellfix with term
        // and cnt from vibes_vocab as word and rank; clearing first keeps old entries out of the
        // refill.
        String clearSpellfix = new StringBuilder("DELETE FROM ").append("vibes").append("_spellfix").toString();
        String clearVocab = Strings.concatSql("DELETE FROM ", "vibes", "_spellfix_vocab");
        String fillSpellfix = Strings.concatSql("INSERT INTO ", "vibes", "_spellfix(word, rank) SELECT term, cnt FROM ", "vibes", "_vocab");
        // These run in this order with no transaction of their own, so a failure after the deletes
        // leaves the spellfix tables empty.
        database.compileStatement(clearSpellfix).execute();
        database.compileStatement(clearVocab).execute();
        database.compileStatement(fillSpellfix).execute();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable is thrown as it is; the
        // method never returns, and its return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
