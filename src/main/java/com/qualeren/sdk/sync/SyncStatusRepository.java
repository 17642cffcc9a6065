/*
 * Reports how far each sync scope has got by combining the stored sync preference for the scope
 * with a count read from the database. getSyncData picks a count function for the scope's ordinal
 * and passes both to readSyncData, which builds one SyncData. getSyncStatus does this for thirteen
 * scopes and packs the results into a SyncStatus. A PreferenceChangeListener bound to the
 * repository is added to the preferences' listener list on construction and removed again in
 * finalize.
 */
package com.qualeren.sdk.sync;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.SyncData;
import com.qualeren.sdk.SyncStatus;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import app.themes.MultiLambda;

public final class SyncStatusRepository {
    public final AppPreferences preferences;

    /**
     * Supplies the database passed to each count function; getDatabase is called again for every
     * count.
     */
    public final DatabaseHolder proxy;

    public final m0_2 syncStatusLiveData;

    /**
     * Kept in a field so finalize removes the same instance that the constructor added.
     */
    public final PreferenceChangeListener preferenceListener;

    public SyncStatusRepository(
            AppPreferences preferences,
            DatabaseHolder proxy,
            m0_2 syncStatusLiveData
    ) {
        wi.q_2.q(preferences, "preferences");
        wi.q_2.q(proxy, "proxy");
        wi.q_2.q(syncStatusLiveData, "syncStatusLiveData");
        this.preferences = preferences;
        this.proxy = proxy;
        this.syncStatusLiveData = syncStatusLiveData;

        preferenceListener = new PreferenceChangeListener(this);

        // Added after all fields are set; every new repository adds its own listener to
        // preferences.listeners.
        preferences.listeners.add(preferenceListener);
    }

    public final SyncData getSyncData(SyncScope localeSyncScope) {
        // Cases follow the declaration order of SyncScope
        switch (localeSyncScope.ordinal()) {
            case 0:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_ADVERTS);
            case 1:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_BANNERS);
            case 2:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_BRANDS);
            case 3:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_BRAND_KEYWORDS);
            // Ordinal 4 is the one scope counted with COUNT_ZERO instead of a count named for its
            // data.
            case 4:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_ZERO);
            case 5:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_FILTER_WORDS);
            case 6:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_KEYBOARD_THEMES);
            case 7:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_PRODUCTS);
            case 8:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_PRODUCT_KEYWORDS);
            case 9:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_QUICK_LINKS);
            case 10:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_SUGGESTIONS);
            case 11:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_TRIGGERS);
            case 12:
                return readSyncData(localeSyncScope, MultiLambda.COUNT_VIBES);
            // An ordinal above 12 has no count function and throws instead of returning.
            default:
                throw new i0.r_2(12, 0);
        }
    }

    /**
     * The count is read from the database whether or not a preference exists; only lastUpdated and
     * upToDate depend on the preference, which is looked up by the scope's key.
     */
    public final SyncData readSyncData(SyncScope scope, MultiLambda singleCampaignCount) {
        SyncPreference syncPreference = this.preferences.getSyncPreference(scope.key);
        if (syncPreference != null) {
            SyncData data;
            int count = ((Number) singleCampaignCount.invoke(proxy.getDatabase())).intValue();
            // upToDate comes from comparing the preference's dataId with its currentRef.
            boolean upToDate = wi.q_2.d(syncPreference.dataId, syncPreference.currentRef);
            long lastUpdated = syncPreference.syncUtcTime;

            data = new SyncData(lastUpdated, count, upToDate);
            return data;
        }

        // With no stored preference the scope reads as never synced, with lastUpdated 0 and
        // upToDate false, though the count is still real; a count function returning 5 gives
        // SyncData(0, 5, false).
        SyncData data;
        int count = ((Number) singleCampaignCount.invoke(proxy.getDatabase())).intValue();
        data = new SyncData(0L, count, false);

        return data;
    }

    public final SyncStatus getSyncStatus() {
        // Each call runs one count against the database, so building a status runs thirteen counts
        // in sequence.
        SyncData advertsSync = this.getSyncData(SyncScope.ADVERTS);
        SyncData bannersSync = this.getSyncData(SyncScope.BANNERS);
        SyncData brandsSync = this.getSyncData(SyncScope.BRANDS);
        SyncData brandsKeywordsSync = this.getSyncData(SyncScope.BRANDS_KEYWORDS);
        SyncData configSync = this.getSyncData(SyncScope.CONFIG);
        SyncData filterWordsSync = this.getSyncData(SyncScope.FILTER_WORDS);
        SyncData keyboardThemesSync = this.getSyncData(SyncScope.KEYBOARD_THEMES);
        SyncData productsSync = this.getSyncData(SyncScope.PRODUCTS);
        SyncData productsKeywordsSync = this.getSyncData(SyncScope.PRODUCTS_KEYWORDS);
        SyncData quickLinksSync = this.getSyncData(SyncScope.QUICK_LINKS);
        // TRIGGERS data is held in spellingFixesSync and passed eleventh, before suggestions; the
        // constructor takes thirteen SyncData values by position, so a swapped pair would still
        // compile.
        SyncData spellingFixesSync = this.getSyncData(SyncScope.TRIGGERS);
        SyncData suggestionsSync = this.getSyncData(SyncScope.SUGGESTIONS);
        SyncData vibesSync = this.getSyncData(SyncScope.VIBES);

        SyncStatus status;
        status = new SyncStatus(
            advertsSync,
            bannersSync,
            brandsSync,
            brandsKeywordsSync,
            configSync,
            filterWordsSync,
            keyboardThemesSync,
            productsSync,
            productsKeywordsSync,
            quickLinksSync,
            spellingFixesSync,
            suggestionsSync,
            vibesSync
        );

        return status;
    }

    @Override
    public final void finalize() {
        // Undoes the constructor's registration; until this runs, the listener stays in
        // preferences.listeners.
        this.preferences.listeners.remove(preferenceListener);
    }
}
