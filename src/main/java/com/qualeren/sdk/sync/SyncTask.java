/*
 * Runs one incremental sync for a single scope and reports SyncSuccess, SyncUpdate or SyncFailure.
 * buildResult chooses a starting ref, then fetches and applies the diff up to the server's ref
 * inside one database c/s/m sequence. Subclasses supply the table work through the abstract row
 * methods and the optional createTables and onDiffApplied hooks. The stored SyncPreference for the
 * scope key is the shared state: its dataVersion decides between resuming and restarting, its
 * currentRef marks progress, and clearCache removes it. The injected fields, which subclass
 * constructors set, must be filled before buildResult runs.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.SdkDatabaseUpgradeEvent;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import core.Dimens;

import sa.SyncHelper;

import java.util.List;
import java.util.Objects;

import jh.g0_2;

import fg.TestVariant;

public abstract class SyncTask extends CancellableSync {
    public g0_2 moshi;
    public DatabaseHolder proxy;
    public ClientConfigHolder clientConfigLoader;
    public SyncDataApi syncDiffApi;
    public SyncWorkerFactory syncHelperFactory;
    public TestVariant testVariant;
    public SyncLog syncLog;
    public SyncHelper helper;
    /**
     * Holds the SyncScope whose key names the stored preference and which is passed to
     * createWorker.
     */
    public final SyncScope campaignId;
    public final Class modelClass;
    /**
     * Only copied into each SyncUpdate result.
     */
    public final boolean forceRefresh;

    public SyncTask(SyncScope campaignId, Class modelClass, boolean forceRefresh, vj.a_2 cancelSignal) {
        super(cancelSignal);
        this.campaignId = campaignId;
        this.modelClass = modelClass;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final SyncResult buildResult() {
        try {
            SyncScope scope = campaignId;
            SyncHelper syncHelper = syncHelperFactory.createWorker(scope);
            // helper has to be set before clearCache runs, because clearCache reads
            // helper.preferences.
            this.helper = syncHelper;
            SyncPreference preference = ((AppPreferences) syncHelper.preferences)
                    .getSyncPreference(((SyncScope) syncHelper.scope).key);
            ClientConfig clientConfig = clientConfigLoader.getClientConfig();
            ApiClientConfig.SyncConfig syncConfig = clientConfig.syncConfig;
            boolean sameDataVersion = false;
            // Resuming needs a stored preference whose dataVersion equals the config's. A missing
            // preference, a null stored version or a changed one (stored "3", config "4") restarts
            // from startRef and clears the table.
            if (preference != null) {
                String dataVersion = syncConfig.dataVersion;
                String storedDataVersion = preference.dataVersion;
                if (storedDataVersion != null && storedDataVersion.equals(dataVersion)) {
                    sameDataVersion = true;
                }
            }
            String currentRef;
            boolean forceTableRefresh;
            if (sameDataVersion) {
                currentRef = preference.currentRef;
                forceTableRefresh = false;
            } else {
                // Start sync from scratch as nothing has yet been downloaded
                String startRef = syncConfig.startRef;
                if (startRef == null) {
                    throw new MochaSdkException("SyncConfig Missing: start_ref");
                }
                currentRef = startRef;
                forceTableRefresh = true;
            }
            // A cancelled task also clears the cache here, then returns SyncSuccess without
            // fetching.
            if (forceTableRefresh || isCancelled()) {
                clearCache();
                if (isCancelled()) {
                    return new SyncSuccess(scope);
                }
            }
            String endRef = this.helper.getDataRef();
            SyncResult result;
            // A null server ref gives SyncFailure, and a ref equal to currentRef gives SyncUpdate
            // with TRUE and no fetch.
            if (endRef != null) {
                boolean upToDate = Objects.equals(currentRef, endRef);
                if (upToDate) {
                    result = new SyncUpdate(scope, Boolean.TRUE, Boolean.valueOf(forceRefresh));
                } else {
                    SyncLog.logDebug(scope + " (fetchDataDiff, currentRef=" + currentRef + ", endRef=" + endRef + ")");
                    wj.x_2 diffHolder = new wj.x_2();
                    try {
                        Database database = getProxy().getDatabase();
                        // Fetches the diff, applies it and keeps the fetched rows in diffHolder
                        app.work.scheduling.TaskRunnable fetchDiff = new app.work.scheduling.TaskRunnable(this, currentRef, endRef, diffHolder, 4);
                        database.c();
                        try {
                            fetchDiff.run();
                            database.s();
                        } finally {
                            database.m();
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        SyncLog.logInfo(message == null ? "" : message);
                        // After cancellation a failure is dropped and the cache cleared; otherwise
                        // it is rethrown and leaves buildResult through sneakyThrow.
                        if (!isCancelled()) {
                            throw e;
                        }
                        clearCache();
                    }
                    if (isCancelled()) {
                        result = new SyncSuccess(scope);
                    } else {
                        SyncHelper latestHelper = this.helper;
                        SyncPreference updatedPreference = ((AppPreferences) latestHelper.preferences)
                                .getSyncPreference(((SyncScope) latestHelper.scope).key);
                        String newRef;
                        boolean reachedEnd;
                        // Progress is read back from the preference, not from currentRef. With
                        // currentRef "r5" and endRef "r9", a stored "r9" sets reachedEnd, tracks
                        // an upgrade event because r5 differs, and runs createTables; a stored
                        // "r7" yields SyncUpdate with FALSE.
                        if (updatedPreference != null && (newRef = updatedPreference.currentRef) != null) {
                            reachedEnd = newRef.equals(endRef);
                            if (reachedEnd) {
                                if (!Objects.equals(currentRef, newRef)) {
                                    SdkDatabaseUpgradeEvent event = new SdkDatabaseUpgradeEvent(scope.key, currentRef, newRef);
                                    Dimens.tracker().trackEvent$keyboard_sdk_release(event);
                                }
                                createTables(getProxy().getDatabase());
                            }
                            // onDiffApplied runs whether or not the end was reached, provided
                            // diffHolder.b is set.
                            List diff = (List) diffHolder.b;
                            if (diff != null) {
                                onDiffApplied(newRef, diff);
                            }
                        } else {
                            // With no readable stored ref, the sync is reported as having reached
                            // its end.
                            reachedEnd = true;
                        }
                        result = new SyncUpdate(scope, Boolean.valueOf(reachedEnd), Boolean.valueOf(forceRefresh));
                    }
                }
            } else {
                result = new SyncFailure(scope);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void clearCache() {
        SyncScope scope = campaignId;
        SyncLog.logDebug("Clearing " + scope + " table due to sync expiry or cancellation.");
        Database database = getProxy().getDatabase();
        // clearTable runs before createTables, so a subclass rebuild such as the brand search
        // tables starts only after the clear; dropping the preference then makes the next
        // buildResult restart from startRef.
        clearTable(database);
        createTables(database);
        AppPreferences preferences = (AppPreferences) helper.preferences;
        String key = scope.key;
        preferences.preferences.edit().remove(key).apply();
    }

    public final g0_2 getMoshi() {
        return moshi;
    }

    public final DatabaseHolder getProxy() {
        return proxy;
    }

    /**
     * Called by buildResult with the new stored ref and diffHolder.b after a successful fetch; the
     * default does nothing.
     */
    public void onDiffApplied(String hash, List data) {}

    /**
     * Called by clearCache after clearTable and by buildResult once the stored ref equals endRef.
     */
    public void createTables(Database database) {
        // Nothing to do by default
    }

    /**
     * Clear all data for the given table (i.e. brands, messages)
     */
    public abstract void clearTable(Database database);

    /**
     * Delete all rows matching the given diff IDs
     */
    public abstract void deleteRows(Database database, List data);

    /**
     * Insert all rows from the given diff for the given table
     */
    public abstract void insertRows(Database database, List data);

    /**
     * Insert or replace all rows from the given diff for the given table
     */
    public abstract void upsertRows(Database database, List data) throws MochaSdkException;

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
