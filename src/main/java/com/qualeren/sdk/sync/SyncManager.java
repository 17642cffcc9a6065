/*
 * Coordinates the sync subsystem: the constructor subscribes to locale changes, attaches the two
 * SyncMonitor observers to work-spec LiveData and launches SyncManagerResetJob, which may call
 * resetDatabase. resetDatabase cancels scheduled sync work, clears the search and spelling tables
 * listed in sqlite_master, then wipes the preferences. status() rebuilds the public SyncStatus
 * from SyncStatusRepository, and finalize mirrors the constructor's registrations.
 */
package com.qualeren.sdk.sync;

import a7.m1_2;

import android.database.Cursor;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksConsumer;
import com.qualeren.sdk.search.SearchHandler;

import coroutines.CoroutineLauncher;

import fts.FtsCleaner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SyncManager {
    public final AppPreferences preferences;
    public final DatabaseHolder proxy;
    public final LocaleKeyProvider localeDetector;
    public final io.reactivex.disposables.Disposable localeSubscription;
    public final SyncTableCleaner syncTableCleaner;
    public final SyncLog syncLog;
    public final SyncScheduler syncWorkerLauncher;
    public final SyncMonitor syncMonitor;

    public final SyncStatusRepository syncStatusRepository;

    public SyncManager(
            AppPreferences preferences,
            DatabaseHolder proxy,
            LocaleKeyProvider localeDetector,
            SyncLog syncLog,
            SyncScheduler syncWorkerLauncher,
            SyncTableCleaner syncTableCleaner,
            SyncMonitor syncMonitor,
            SyncStatusRepository syncStatusRepository
    ) {
        wi.q_2.q(preferences, "preferences");
        wi.q_2.q(proxy, "proxy");
        wi.q_2.q(localeDetector, "localeDetector");
        wi.q_2.q(syncLog, "syncLog");
        wi.q_2.q(syncWorkerLauncher, "syncWorkerLauncher");
        wi.q_2.q(syncTableCleaner, "syncTableCleaner");
        wi.q_2.q(syncMonitor, "syncMonitor");
        wi.q_2.q(syncStatusRepository, "syncStatusRepository");
        this.preferences = preferences;
        this.proxy = proxy;
        this.localeDetector = localeDetector;
        this.syncLog = syncLog;
        this.syncWorkerLauncher = syncWorkerLauncher;
        this.syncTableCleaner = syncTableCleaner;
        this.syncMonitor = syncMonitor;
        this.syncStatusRepository = syncStatusRepository;
        // Locale change events are both subscribed and observed on the ki.c_2.a() scheduler and
        // handed to a SearchHandler bound to this manager; the Disposable is kept so finalize can
        // dispose it.
        io.reactivex.Observable o = this.localeDetector.listeners
            .subscribeOn(ki.c_2.a())
            .observeOn(ki.c_2.a());
        SearchHandler subscriber = new SearchHandler(this, 2);
        localeSubscription = o.subscribe(new QuickLinksConsumer(4, subscriber));

        // The refresher and diff-sync observers are attached through e on the LiveData that
        // observeWorkSpecs builds for each monitor query.
        syncMonitor.observeWorkSpecs(syncMonitor.refresherQuery).e(syncMonitor.refresherObserver);
        syncMonitor.observeWorkSpecs(syncMonitor.diffSyncQuery).e(syncMonitor.diffSyncObserver);

        // Runs last, after every field is assigned, because the reset job reads
        // syncWorkerLauncher, localeDetector and syncLog from this manager.
        CoroutineLauncher.launchWithScope(new SyncManagerResetJob(this, null), null);
    }

    /**
     * Order of steps: sync work is cancelled, tables are cleared, and preferences are wiped last.
     * A table that cannot be cleared throws IOException, which leaves unchecked through
     * sneakyThrow before clearAll runs, so the preferences stay as they were.
     */
    public static final void resetDatabase(SyncManager sm) {
        try {
            sm.syncWorkerLauncher.cancelSyncWork();
            sm.proxy.getDatabase().d();

            final String FTS_TABLE_NAME_REGEX = "fts";
            final String sounds_TABLE_NAME_REGEX = "_spellfix";

            // Clear the FTS and spellfix tables that still exist; "_fts" tables are cleared by the FTS helper
            final String query = "SELECT * FROM sqlite_master WHERE type='table'";
            DatabaseHolder proxy = sm.syncTableCleaner.proxy;
            Database database = proxy.getDatabase();
            Cursor cursor = proxy.getDatabase().p(query, null);
            // A LinkedHashSet drops duplicate names and keeps the sqlite_master order, so tables
            // are cleared in the order the schema lists them.
            Set allTables = new LinkedHashSet();

            Throwable th = null;
            try {
                // An empty result skips the loop and leaves allTables empty, so nothing is cleared
                // and only the preferences are wiped.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex("name");
                    do {
                        String name = cursor.getString(columnIndex);
                        wi.q_2.p(name, "getString(...)");
                        allTables.add(name);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th2) {
                th = th2;
                throw th;
            } finally {
                mm.y_2.t(cursor, th);
            }

            List<String> nonInternalTables = new ArrayList<>();
            // A name is kept if any of the three km.n_2.m1 checks, against fts, _spellfix or
            // _spellfix_vocab, accepts it.
            for (Object t : allTables) {
                String name = (String) t;
                if (km.n_2.m1(name, FTS_TABLE_NAME_REGEX)
                        || km.n_2.m1(name, sounds_TABLE_NAME_REGEX)
                        || km.n_2.m1(name, "_spellfix_vocab")) {
                    nonInternalTables.add(name);
                }
            }
            for (String t : nonInternalTables) {
                // Counts the name in sqlite_master again right before clearing it; anything other
                // than a first row holding exactly 1 marks the table as gone, and it is skipped.
                String spellFixCount = "SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?;";
                Cursor cursor1 = database.p(spellFixCount, new Object[]{t});
                boolean count = true;
                Throwable th1 = null;
                try {
                    if (!cursor1.moveToFirst() || 1 != cursor1.getInt(0)) {
                        count = false;
                    }
                } catch (Throwable th2) {
                    th1 = th2;
                    throw th1;
                } finally {
                    mm.y_2.t(cursor1, th1);
                }

                if (!count) continue;

                String fts = "DELETE FROM " + t + ";";
                try {
                    // Names accepted by the _fts check go to FtsCleaner.clearFts; all others get a
                    // plain DELETE through the writable database, with the table name concatenated
                    // into the SQL.
                    if (km.n_2.m1(t, "_fts")) {
                        FtsCleaner.clearFts(database, t);
                    } else {
                        database.i().getWritableDatabase().execSQL(fts);
                    }
                } catch (Exception exception) {
                    // Wraps the failure with the table name so the caller can tell which table
                    // stopped the reset; the remaining tables are not attempted.
                    throw new IOException(m1_2.z("Cannot clear table: ", t), exception);
                }
            }

            sm.preferences.clearAll();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The current sync status, built from the stored sync data. */
    public final com.qualeren.sdk.SyncStatus status() {
        // Recomputes all thirteen scopes on every call rather than reading the repository's
        // LiveData.
        return syncStatusRepository.getSyncStatus();
    }

    @Override
    public final void finalize() {
        // Calls i with the same two queries and observers the constructor used with e, then
        // disposes the locale subscription.
        syncMonitor.observeWorkSpecs(syncMonitor.refresherQuery).i(syncMonitor.refresherObserver);
        syncMonitor.observeWorkSpecs(syncMonitor.diffSyncQuery).i(syncMonitor.diffSyncObserver);

        localeSubscription.dispose();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
