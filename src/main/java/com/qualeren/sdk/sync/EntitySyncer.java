/*
 * Keeps one local table in step with synced server data, and picks that table by the int kind
 * given at construction: 0 adverts, 1 banners, 2 brand keywords, 3 keyboard themes, 4 product
 * keywords, 5 suggestions and 6 triggers. The constructor works out the sync scope and the API
 * model class from kind for the superclass, then takes its collaborators from the shared sync
 * component. The four table operations (clearTable, deleteRows, insertRows and upsertRows) each
 * switch on kind. Where needed they turn API models into row entities, then run the write inside a
 * transaction that is ended in a finally block. Suggestions need two writes: the suggestion rows
 * first, then their category links, keyed by the row ids the first write returned.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.SdkUtils;
import com.qualeren.sdk.internal.framework.api.response.ApiAdvert;
import com.qualeren.sdk.internal.framework.api.response.ApiBanner;
import com.qualeren.sdk.internal.framework.api.response.ApiKeyboardTheme;
import com.qualeren.sdk.internal.framework.api.response.ApiSuggestion;
import com.qualeren.sdk.internal.framework.api.response.ApiTrigger;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.AdvertDao;
import com.qualeren.sdk.internal.framework.database.RegionBuilder;
import com.qualeren.sdk.internal.framework.database.Holder;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeDao;
import com.qualeren.sdk.internal.framework.database.SerialExecutor;
import com.qualeren.sdk.internal.framework.database.SuggestionCategoryEntity;
import com.qualeren.sdk.internal.framework.database.SuggestionDao;
import com.qualeren.sdk.internal.framework.database.SuggestionEntity;
import com.qualeren.sdk.internal.framework.database.TriggerStore;
import com.qualeren.sdk.sync.api.ApiBrandKeyword;
import com.qualeren.sdk.sync.api.ApiProductKeyword;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import functions.ClickAction;
import checks.NullChecks;
import collections.CollectionSorts;
import collections.CollectionUtils2;
import hashing.Hasher;
import ime.MochaIMEHolder;
import app.livescore.util.DisplayMetricsUtils;
import androidx.sqlite.db.SupportSQLiteStatement;
import statements.SharedStatement;
import storage.EntityAdapter;
import storage.LocalDatabase;
import lists.Dimens;

/**
 * Each instance serves one table for its whole life, because kind is final and every table
 * operation dispatches on it rather than on any argument.
 */
public final class EntitySyncer extends SyncTask {

    /**
     * Table selector fixed at construction. Values 0 to 5 have their own case in each table
     * switch, and 6 reaches the default branch, which handles triggers.
     */
    public final int kind;

    /**
     * The scope and model class are computed by static helpers inside the super call, because that
     * call must run before kind can be stored. fullSync and action pass straight to the superclass
     * unchanged.
     */
    public EntitySyncer(boolean fullSync, ClickAction action, int kind) {
        super(scopeFor(kind), modelClassFor(kind), fullSync, action);
        this.kind = kind;
        // Dependencies come from the sync component, which must be set up first
        SyncComponent component = MochaIMEHolder.sync;
        // With no sync component set, the null check raises an uninitialized-property error, and
        // the following throw null ends the constructor even if that call returned. So no field
        // below is ever filled from a missing component.
        if (component == null) {
            NullChecks.throwUninitializedProperty("sync");
            throw null;
        }
        // The cast expects the concrete SyncComponentImpl. Any other SyncComponent implementation
        // makes construction fail with a ClassCastException before any field is set from it.
        SyncComponentImpl componentImpl = (SyncComponentImpl) component;
        proxy = componentImpl.database;
        moshi = componentImpl.moshi;
        componentImpl.syncManagerProvider.get();
        clientConfigLoader = componentImpl.dataStore;
        // The providers hand back untyped objects, so each get() result is cast to the type the
        // field needs. A provider bound to a different type fails here at construction, not later
        // during sync.
        syncDiffApi = (SyncDataApi) componentImpl.dataApiProvider.get();
        syncHelperFactory = (SyncWorkerFactory) componentImpl.syncWorkerFactoryProvider.get();
        testVariant = componentImpl.connectivityMonitor;
        syncLog = (SyncLog) componentImpl.noopProvider.get();
    }

    /**
     * Maps kind to the sync scope. Kind 0, and any value not listed, yields ADVERTS. Example: kind
     * 4 gives PRODUCTS_KEYWORDS and kind 6 gives TRIGGERS.
     */
    private static SyncScope scopeFor(int kind) {
        switch (kind) {
            case 1:
                return SyncScope.BANNERS;
            case 2:
                return SyncScope.BRANDS_KEYWORDS;
            case 3:
                return SyncScope.KEYBOARD_THEMES;
            case 4:
                return SyncScope.PRODUCTS_KEYWORDS;
            case 5:
                return SyncScope.SUGGESTIONS;
            case 6:
                return SyncScope.TRIGGERS;
            default:
                return SyncScope.ADVERTS;
        }
    }

    /**
     * Mirrors scopeFor, so for each kind the model class matches its scope; for example, kind 3
     * gives KEYBOARD_THEMES with ApiKeyboardTheme. Adding a kind means extending both switches and
     * every table switch below in step.
     */
    private static Class<?> modelClassFor(int kind) {
        switch (kind) {
            case 1:
                return ApiBanner.class;
            case 2:
                return ApiBrandKeyword.class;
            case 3:
                return ApiKeyboardTheme.class;
            case 4:
                return ApiProductKeyword.class;
            case 5:
                return ApiSuggestion.class;
            case 6:
                return ApiTrigger.class;
            default:
                return ApiAdvert.class;
        }
    }

    /**
     * Empties the kind's table by running a statement prepared by the DAO. Every case keeps the
     * same order: main-thread assertion, acquire the statement, run it inside a transaction, and
     * release the statement in the outer finally, so it is returned even when the transaction
     * throws.
     */
    @Override
    public final void clearTable(Database database) {
        switch (kind) {
            case 0:
                {
                    // The null check runs before any DAO lookup, so a null database fails with a
                    // named parameter error instead of a bare NullPointerException on
                    // getAccountDao.
                    NullChecks.checkParameterNotNull(database, "database");
                    AdvertDao advertDao = database.getAccountDao();
                    Object db = advertDao.primary;
                    ((LocalDatabase) db).assertNotMainThread();
                    // A statement acquired from the DAO's SharedStatement has to be paired with
                    // release on the same object. The outer finally guarantees this on both the
                    // normal path and the exception path.
                    SupportSQLiteStatement statement = ((SharedStatement) advertDao.quaternary).acquire();
                    try {
                        ((LocalDatabase) db).beginTransaction();
                        try {
                            // setTransactionSuccessful is only reached when executeUpdateDelete
                            // returns normally. On an exception the transaction is ended without
                            // being marked successful, and the statement is still released
                            // afterwards.
                            statement.executeUpdateDelete();
                            ((LocalDatabase) db).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) db).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) advertDao.quaternary).release(statement);
                    }
                    return;
                }
            case 1:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // For banners, the DAO keeps its database in the scope field and the clearing
                    // statement in pendingCount; both the transaction and the release go through
                    // those fields.
                    RegionBuilder bannerDao = database.getHistoryDao();
                    ((LocalDatabase) bannerDao.scope).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) bannerDao.pendingCount).acquire();
                    try {
                        ((LocalDatabase) bannerDao.scope).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) bannerDao.scope).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) bannerDao.scope).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) bannerDao.pendingCount).release(statement);
                    }
                    return;
                }
            case 2:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // For brand keywords, first holds the database and fourth holds the clearing
                    // statement.
                    Holder brandKeywordDao = database.getSessionDao();
                    ((LocalDatabase) brandKeywordDao.first).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) brandKeywordDao.fourth).acquire();
                    try {
                        ((LocalDatabase) brandKeywordDao.first).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) brandKeywordDao.first).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) brandKeywordDao.first).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) brandKeywordDao.fourth).release(statement);
                    }
                    return;
                }
            case 3:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // For keyboard themes, the database and deleteAllStatement fields play the
                    // same roles as in the other cases.
                    KeyboardThemeDao keyboardThemeDao = database.getCacheDao();
                    ((LocalDatabase) keyboardThemeDao.database).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) keyboardThemeDao.deleteAllStatement).acquire();
                    try {
                        ((LocalDatabase) keyboardThemeDao.database).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) keyboardThemeDao.database).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) keyboardThemeDao.database).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) keyboardThemeDao.deleteAllStatement).release(statement);
                    }
                    return;
                }
            case 4:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // For product keywords, queue holds the database and active holds the clearing
                    // statement.
                    SerialExecutor productKeywordDao = database.getGroupDao();
                    ((LocalDatabase) productKeywordDao.queue).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) productKeywordDao.active).acquire();
                    try {
                        ((LocalDatabase) productKeywordDao.queue).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) productKeywordDao.queue).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) productKeywordDao.queue).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) productKeywordDao.active).release(statement);
                    }
                    return;
                }
            case 5:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // For suggestions, the database comes from the DAO's base field and the
                    // statement from tertiary. Only the statement tertiary holds runs here; this
                    // method runs nothing for category rows.
                    SuggestionDao suggestionDao = database.getNotificationDao();
                    Object db = suggestionDao.base;
                    ((LocalDatabase) db).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) suggestionDao.tertiary).acquire();
                    try {
                        ((LocalDatabase) db).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) db).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) db).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) suggestionDao.tertiary).release(statement);
                    }
                    return;
                }
            default:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    // Kind 6 lands here. For triggers, context holds the database and
                    // trackingConsent holds the clearing statement.
                    TriggerStore triggerStore = database.getQueueDao();
                    ((LocalDatabase) triggerStore.context).assertNotMainThread();
                    SupportSQLiteStatement statement = ((SharedStatement) triggerStore.trackingConsent).acquire();
                    try {
                        ((LocalDatabase) triggerStore.context).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((LocalDatabase) triggerStore.context).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) triggerStore.context).endTransaction();
                        }
                    } finally {
                        ((SharedStatement) triggerStore.trackingConsent).release(statement);
                    }
                    return;
                }
        }
    }

    /**
     * Removes the rows whose uid appears in the list. Most cases build SQL on each call: a DELETE
     * with an IN list sized to list.size(), each uid bound by position, run in one transaction.
     * Keyboard themes instead hand the list to their DAO's deleteByUids.
     */
    @Override
    public final void deleteRows(Database database, List list) {
        // Statement parameters are numbered from 1, so binding starts there. A single counter
        // serves every case because only one case runs per call.
        int index = 1;
        switch (kind) {
            case 0:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    // The database is read straight from the advert DAO's primary field, and this
                    // case uses no other member of that DAO.
                    LocalDatabase localDatabase = (LocalDatabase) database.getAccountDao().primary;
                    localDatabase.assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM adverts WHERE uid IN (");
                    // The loop below binds positions 1 to list.size(), so the placeholder list
                    // must have exactly that many slots. For three uids the compiled statement
                    // must take three parameters.
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    // The statement is compiled on each call rather than kept, because its SQL
                    // text changes with the length of the list.
                    SupportSQLiteStatement statement = localDatabase.compileStatement(builder.append(")").toString());
                    // Example: ["a", null, "c"] binds 1 to "a", 2 to SQL NULL and 3 to "c". Since
                    // uid IN (NULL) matches no row in SQL, a null entry deletes nothing.
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    // The transaction starts only after every parameter is bound, so a failure
                    // while binding leaves no transaction open.
                    localDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        localDatabase.setTransactionSuccessful();
                    } finally {
                        localDatabase.endTransaction();
                    }
                    return;
                }
            case 1:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    // Banners follow the advert pattern, with the database held in the DAO's scope
                    // field.
                    RegionBuilder bannerDao = database.getHistoryDao();
                    ((LocalDatabase) bannerDao.scope).assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM banners WHERE uid IN (");
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    String sql = builder.append(")").toString();
                    SupportSQLiteStatement statement = ((LocalDatabase) bannerDao.scope).compileStatement(sql);
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    ((LocalDatabase) bannerDao.scope).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((LocalDatabase) bannerDao.scope).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) bannerDao.scope).endTransaction();
                    }
                    return;
                }
            case 2:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    Holder brandKeywordDao = database.getSessionDao();
                    ((LocalDatabase) brandKeywordDao.first).assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    // Brand keyword rows are matched by their uid column, exactly as in the other
                    // tables.
                    builder.append("DELETE FROM brands_keywords WHERE uid IN (");
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    String sql = builder.append(")").toString();
                    SupportSQLiteStatement statement = ((LocalDatabase) brandKeywordDao.first).compileStatement(sql);
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    ((LocalDatabase) brandKeywordDao.first).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((LocalDatabase) brandKeywordDao.first).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) brandKeywordDao.first).endTransaction();
                    }
                    return;
                }
            case 3:
                NullChecks.checkParameterNotNull(database, "database");
                NullChecks.checkParameterNotNull(list, "data");
                // Keyboard themes pass the uid list unchanged to the DAO, which builds and runs
                // its own delete.
                database.getCacheDao().deleteByUids(list);
                return;
            case 4:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    SerialExecutor productKeywordDao = database.getGroupDao();
                    ((LocalDatabase) productKeywordDao.queue).assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    // Product keywords use the DAO's queue field as the database for compiling and
                    // for the transaction.
                    builder.append("DELETE FROM products_keywords WHERE uid IN (");
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    String sql = builder.append(")").toString();
                    SupportSQLiteStatement statement = ((LocalDatabase) productKeywordDao.queue).compileStatement(sql);
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    ((LocalDatabase) productKeywordDao.queue).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((LocalDatabase) productKeywordDao.queue).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) productKeywordDao.queue).endTransaction();
                    }
                    return;
                }
            case 5:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    LocalDatabase localDatabase = (LocalDatabase) database.getNotificationDao().base;
                    localDatabase.assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    // This deletes from the suggestions table only. Category link rows written by
                    // insertRows are not touched by this statement.
                    builder.append("DELETE FROM suggestions WHERE uid IN (");
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    SupportSQLiteStatement statement = localDatabase.compileStatement(builder.append(")").toString());
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    localDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        localDatabase.setTransactionSuccessful();
                    } finally {
                        localDatabase.endTransaction();
                    }
                    return;
                }
            default:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    TriggerStore triggerStore = database.getQueueDao();
                    ((LocalDatabase) triggerStore.context).assertNotMainThread();
                    StringBuilder builder = new StringBuilder();
                    // Kind 6 reaches this default branch. Trigger rows are removed from the
                    // triggers table through the TriggerStore's context database.
                    builder.append("DELETE FROM triggers WHERE uid IN (");
                    DisplayMetricsUtils.appendPlaceholders(list.size(), builder);
                    String sql = builder.append(")").toString();
                    SupportSQLiteStatement statement = ((LocalDatabase) triggerStore.context).compileStatement(sql);
                    for (String uid : (List<String>) list) {
                        if (uid == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindString(index, uid);
                        }
                        index++;
                    }
                    ((LocalDatabase) triggerStore.context).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((LocalDatabase) triggerStore.context).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) triggerStore.context).endTransaction();
                    }
                    return;
                }
        }
    }

    /**
     * Converts each API model to its row entity and inserts the batch in one transaction. The
     * whole switch sits in a catch-all that passes any throwable unchanged to rethrow. This lets
     * checked exceptions from the conversions, such as MochaSdkException, leave a method that
     * declares none.
     */
    @Override
    public final void insertRows(Database database, List list) {
        try {
            switch (kind) {
                case 0:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        AdvertDao advertDao = database.getAccountDao();
                        Iterable iterable = (Iterable) list;
                        // The capacity only pre-sizes the entity list, with 10 as the fallback
                        // passed in. It puts no limit on how many entities are added.
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiAdvert advert : (Iterable<ApiAdvert>) iterable) {
                            // All conversion happens before the transaction begins. A model that
                            // fails to convert therefore stops the call with nothing written.
                            entities.add(advert.toEntity());
                        }
                        LocalDatabase localDatabase = (LocalDatabase) advertDao.primary;
                        localDatabase.assertNotMainThread();
                        localDatabase.beginTransaction();
                        try {
                            ((EntityAdapter) advertDao.secondary).insertAll(entities);
                            localDatabase.setTransactionSuccessful();
                        } finally {
                            localDatabase.endTransaction();
                        }
                        return;
                    }
                case 1:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        RegionBuilder bannerDao = database.getHistoryDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiBanner banner : (Iterable<ApiBanner>) iterable) {
                            // Banner conversion needs the moshi field of getMoshi(). Keyboard
                            // themes use it too, so the fields the constructor filled must be set
                            // before any insert.
                            entities.add(banner.toEntity(getMoshi().moshi));
                        }
                        ((LocalDatabase) bannerDao.scope).assertNotMainThread();
                        ((LocalDatabase) bannerDao.scope).beginTransaction();
                        try {
                            ((EntityAdapter) bannerDao.handler).insertAll(entities);
                            ((LocalDatabase) bannerDao.scope).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) bannerDao.scope).endTransaction();
                        }
                        return;
                    }
                case 2:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        Holder brandKeywordDao = database.getSessionDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiBrandKeyword keyword : (Iterable<ApiBrandKeyword>) iterable) {
                            // Brand keywords convert through toDatabaseEntity without needing the
                            // Moshi instance.
                            entities.add(keyword.toDatabaseEntity());
                        }
                        ((LocalDatabase) brandKeywordDao.first).assertNotMainThread();
                        ((LocalDatabase) brandKeywordDao.first).beginTransaction();
                        try {
                            ((EntityAdapter) brandKeywordDao.second).insertAll(entities);
                            ((LocalDatabase) brandKeywordDao.first).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) brandKeywordDao.first).endTransaction();
                        }
                        return;
                    }
                case 3:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        KeyboardThemeDao keyboardThemeDao = database.getCacheDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiKeyboardTheme theme : (Iterable<ApiKeyboardTheme>) iterable) {
                            // Themes become sync records instead of plain entities, and the
                            // adapter in insertAdapter inserts them.
                            entities.add(theme.toSyncRecord(getMoshi().moshi));
                        }
                        ((LocalDatabase) keyboardThemeDao.database).assertNotMainThread();
                        ((LocalDatabase) keyboardThemeDao.database).beginTransaction();
                        try {
                            ((EntityAdapter) keyboardThemeDao.insertAdapter).insertAll(entities);
                            ((LocalDatabase) keyboardThemeDao.database).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) keyboardThemeDao.database).endTransaction();
                        }
                        return;
                    }
                case 4:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        SerialExecutor productKeywordDao = database.getGroupDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiProductKeyword keyword : (Iterable<ApiProductKeyword>) iterable) {
                            entities.add(keyword.toDatabaseEntity());
                        }
                        ((LocalDatabase) productKeywordDao.queue).assertNotMainThread();
                        ((LocalDatabase) productKeywordDao.queue).beginTransaction();
                        try {
                            ((EntityAdapter) productKeywordDao.executor).insertAll(entities);
                            ((LocalDatabase) productKeywordDao.queue).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) productKeywordDao.queue).endTransaction();
                        }
                        return;
                    }
                case 5:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        // Gathers category link rows from all suggestions, so they can be written
                        // in one second transaction after the suggestion ids are known.
                        ArrayList categories = new ArrayList<>();
                        SuggestionDao suggestionDao = database.getNotificationDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        for (ApiSuggestion suggestion : (Iterable<ApiSuggestion>) iterable) {
                            String uid = suggestion.uid;
                            Hasher hasher = SdkUtils.heightRegex;
                            // A missing uid throws during conversion, before the transaction
                            // begins. One bad suggestion therefore aborts the whole batch with no
                            // rows written.
                            if (uid == null) {
                                throw new MochaSdkException("ApiSuggestion Missing: uid");
                            }
                            Integer value = suggestion.value;
                            // A null value is stored as 0. Example: value null gives
                            // SuggestionEntity(0, uid, 0), and value 5 gives SuggestionEntity(0,
                            // uid, 5).
                            int intValue = value != null ? value.intValue() : 0;
                            // Every new entity gets 0 as its first argument. The ids used for
                            // linking come back from insertAndReturnIds and are not read from
                            // these entities.
                            entities.add(new SuggestionEntity(0, uid, intValue));
                        }
                        LocalDatabase localDatabase = (LocalDatabase) suggestionDao.base;
                        localDatabase.assertNotMainThread();
                        localDatabase.beginTransaction();
                        List ids;
                        try {
                            // insertAndReturnIds gives one id per inserted entity. The loop below
                            // reads ids by position, so it relies on the ids coming back in the
                            // same order as the input.
                            ids = ((EntityAdapter) suggestionDao.primary).insertAndReturnIds(entities);
                            localDatabase.setTransactionSuccessful();
                        } finally {
                            localDatabase.endTransaction();
                        }
                        // Link each suggestion's categories to the row id it was inserted with
                        int position = 0;
                        // Example: suggestions A with categories ["x","y"] and B with null
                        // categories, ids [7, 8]. A yields links (x, 7) and (y, 7), B adds
                        // nothing, and two category rows are written.
                        for (Object item : iterable) {
                            int nextPosition = position + 1;
                            List suggestionCategories = null;
                            // position can only turn negative if the int counter overflows past
                            // Integer.MAX_VALUE items. The guard then throws instead of reading a
                            // negative index.
                            if (position < 0) {
                                Dimens.throwIndexOverflow();
                                throw null;
                            }
                            ApiSuggestion suggestion = (ApiSuggestion) item;
                            // The returned id is a long narrowed to int, because
                            // SuggestionCategoryEntity takes an int suggestion id.
                            int suggestionId = (int) ((Number) ids.get(position)).longValue();
                            String[] categoryNames = suggestion.categories;
                            // A suggestion with a null category array adds no links. An empty
                            // array gives an empty list, which also adds nothing.
                            if (categoryNames != null) {
                                int length = categoryNames.length;
                                ArrayList categoryEntities = new ArrayList<>(length);
                                for (String categoryName : categoryNames) {
                                    categoryEntities.add(new SuggestionCategoryEntity(categoryName, suggestionId));
                                }
                                suggestionCategories = CollectionSorts.toList(categoryEntities);
                            }
                            if (suggestionCategories != null) {
                                categories.addAll((Collection) suggestionCategories);
                            }
                            position = nextPosition;
                        }
                        // The category insert is its own transaction, run after the suggestion
                        // transaction has ended. Suggestion rows stay committed if this write
                        // throws, and an empty collection skips the write entirely.
                        if (!categories.isEmpty()) {
                            SuggestionDao categoryDao = database.getNotificationDao();
                            LocalDatabase categoryDatabase = (LocalDatabase) categoryDao.base;
                            categoryDatabase.assertNotMainThread();
                            categoryDatabase.beginTransaction();
                            try {
                                ((EntityAdapter) categoryDao.secondary).insertAll(categories);
                                categoryDatabase.setTransactionSuccessful();
                            } finally {
                                categoryDatabase.endTransaction();
                            }
                        }
                        return;
                    }
                default:
                    {
                        NullChecks.checkParameterNotNull(database, "database");
                        NullChecks.checkParameterNotNull(list, "data");
                        TriggerStore triggerStore = database.getQueueDao();
                        Iterable iterable = (Iterable) list;
                        int capacity = CollectionUtils2.sizeOrDefault(iterable, 10);
                        ArrayList entities = new ArrayList<>(capacity);
                        // Kind 6 lands here. Triggers convert through toDbTrigger and are inserted
                        // through the TriggerStore's file adapter.
                        for (ApiTrigger trigger : (Iterable<ApiTrigger>) iterable) {
                            entities.add(trigger.toDbTrigger());
                        }
                        ((LocalDatabase) triggerStore.context).assertNotMainThread();
                        ((LocalDatabase) triggerStore.context).beginTransaction();
                        try {
                            ((EntityAdapter) triggerStore.file).insertAll(entities);
                            ((LocalDatabase) triggerStore.context).setTransactionSuccessful();
                        } finally {
                            ((LocalDatabase) triggerStore.context).endTransaction();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw before it lets the compiler treat this
            // path as ending, so no return is needed after the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the same conversions as insertRows but writes through each DAO's upsertAll adapter
     * instead of insertAll. No catch-all wraps this switch: it declares MochaSdkException, and
     * every case except suggestions leaves exceptions to propagate as thrown.
     */
    @Override
    public final void upsertRows(Database database, List list) throws MochaSdkException {
        switch (kind) {
            case 0:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    AdvertDao advertDao = database.getAccountDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiAdvert advert : (Iterable<ApiAdvert>) iterable) {
                        entities.add(advert.toEntity());
                    }
                    LocalDatabase localDatabase = (LocalDatabase) advertDao.primary;
                    localDatabase.assertNotMainThread();
                    localDatabase.beginTransaction();
                    try {
                        ((EntityAdapter) advertDao.tertiary).upsertAll(entities);
                        localDatabase.setTransactionSuccessful();
                    } finally {
                        localDatabase.endTransaction();
                    }
                    return;
                }
            case 1:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    RegionBuilder bannerDao = database.getHistoryDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiBanner banner : (Iterable<ApiBanner>) iterable) {
                        // Banner upserts convert with the same Moshi instance as inserts, and they
                        // write through the DAO's channel adapter instead of handler.
                        entities.add(banner.toEntity(getMoshi().moshi));
                    }
                    ((LocalDatabase) bannerDao.scope).assertNotMainThread();
                    ((LocalDatabase) bannerDao.scope).beginTransaction();
                    try {
                        ((EntityAdapter) bannerDao.channel).upsertAll(entities);
                        ((LocalDatabase) bannerDao.scope).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) bannerDao.scope).endTransaction();
                    }
                    return;
                }
            case 2:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    Holder brandKeywordDao = database.getSessionDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiBrandKeyword keyword : (Iterable<ApiBrandKeyword>) iterable) {
                        entities.add(keyword.toDatabaseEntity());
                    }
                    ((LocalDatabase) brandKeywordDao.first).assertNotMainThread();
                    ((LocalDatabase) brandKeywordDao.first).beginTransaction();
                    try {
                        ((EntityAdapter) brandKeywordDao.third).upsertAll(entities);
                        ((LocalDatabase) brandKeywordDao.first).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) brandKeywordDao.first).endTransaction();
                    }
                    return;
                }
            case 3:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    KeyboardThemeDao keyboardThemeDao = database.getCacheDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiKeyboardTheme theme : (Iterable<ApiKeyboardTheme>) iterable) {
                        entities.add(theme.toSyncRecord(getMoshi().moshi));
                    }
                    ((LocalDatabase) keyboardThemeDao.database).assertNotMainThread();
                    ((LocalDatabase) keyboardThemeDao.database).beginTransaction();
                    try {
                        ((EntityAdapter) keyboardThemeDao.upsertAdapter).upsertAll(entities);
                        ((LocalDatabase) keyboardThemeDao.database).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) keyboardThemeDao.database).endTransaction();
                    }
                    return;
                }
            case 4:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    SerialExecutor productKeywordDao = database.getGroupDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiProductKeyword keyword : (Iterable<ApiProductKeyword>) iterable) {
                        entities.add(keyword.toDatabaseEntity());
                    }
                    ((LocalDatabase) productKeywordDao.queue).assertNotMainThread();
                    ((LocalDatabase) productKeywordDao.queue).beginTransaction();
                    try {
                        ((EntityAdapter) productKeywordDao.tasks).upsertAll(entities);
                        ((LocalDatabase) productKeywordDao.queue).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) productKeywordDao.queue).endTransaction();
                    }
                    return;
                }
            case 5:
                NullChecks.checkParameterNotNull(database, "database");
                NullChecks.checkParameterNotNull(list, "data");
                // Suggestions have no upsert path. They go through insertRows, which writes new
                // rows, links categories to the returned ids, and repeats these null checks.
                insertRows(database, list);
                return;
            default:
                {
                    NullChecks.checkParameterNotNull(database, "database");
                    NullChecks.checkParameterNotNull(list, "data");
                    TriggerStore triggerStore = database.getQueueDao();
                    Iterable iterable = (Iterable) list;
                    ArrayList entities = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    for (ApiTrigger trigger : (Iterable<ApiTrigger>) iterable) {
                        entities.add(trigger.toDbTrigger());
                    }
                    ((LocalDatabase) triggerStore.context).assertNotMainThread();
                    ((LocalDatabase) triggerStore.context).beginTransaction();
                    try {
                        ((EntityAdapter) triggerStore.envName).upsertAll(entities);
                        ((LocalDatabase) triggerStore.context).setTransactionSuccessful();
                    } finally {
                        ((LocalDatabase) triggerStore.context).endTransaction();
                    }
                    return;
                }
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. At
        // the call site T is inferred as RuntimeException, which frees callers from a throws
        // clause.
        throw (T) thrown;
    }
}
