package com.qualeren.sdk.sync;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.LastingJobScheduler;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The SDK's sync: the chain that MochaSdk.start queues fills mocha.db from the stand-in's sync data; a worker's retries. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    public static <T> T offMainThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }

    static ListenableWorker.Result sync(String campaignId, int attempt) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Data input = new Data.Builder().putString("campaign-id", campaignId).putBoolean("initial-sync", true).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, 0, Runnable::run, null, null, null, null);
        return offMainThread(() -> new SyncWorker(context, params).doWork());
    }

    /** The rows of each table of the SDK's database, read through its open connection. */
    public static Map<String, Long> tableRows() throws Exception {
        DatabaseHolder holder = (DatabaseHolder) injection.Injector.database.daoProvider.get();
        SupportSQLiteDatabase db = ((RoomDatabase) holder.database.getValue()).getOpenHelper().getReadableDatabase();
        Map<String, Long> rows = new TreeMap<>();
        return offMainThread(() -> {
            try (Cursor tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
                while (tables.moveToNext()) {
                    try (Cursor count = db.query("SELECT COUNT(*) FROM \"" + tables.getString(0) + "\"")) {
                        count.moveToFirst();
                        rows.put(tables.getString(0), count.getLong(0));
                    }
                }
            }
            return rows;
        });
    }

    /**
     * From the app's start: MochaSdk.start queued the sync refresher; its job, and the scopes' syncs that its success
     * queues, run as JobScheduler runs them, and every synced table of mocha.db holds the stand-in's rows (a scope with
     * no work name crashed the main thread once the refresher had succeeded, and nothing past it was queued).
     */
    @Test
    public void theAppsSyncChainFillsEveryScopesTables() throws Exception {
        LastingJobScheduler.runDueJobs();

        Map<String, Long> rows = tableRows();
        for (String table : new String[]{"keyboard_themes", "banners", "brands", "brands_keywords", "products",
                "products_keywords", "quicklinks", "suggestions", "triggers", "vibes", "filter_words"}) {
            assertTrue(table + " in " + rows, rows.get(table) > 0);
        }
        List<String> themes = new ArrayList<>();
        for (KeyboardTheme theme : offMainThread(() -> MochaSdk.KeyboardThemes().getAllKeyboardThemes(10))) {
            themes.add(theme.getId());
        }
        assertEquals("[kt-ocean, kt-forest, kt-lava]", themes.toString());
    }

    @Test
    public void aWorkerForAnUnknownScopeRetriesUntilItsAttemptsAreUsed() throws Exception {
        assertEquals(ListenableWorker.Result.retry(), sync("no-such-scope", 1));
        assertEquals(ListenableWorker.Result.failure(), sync("no-such-scope", 2));
    }
}
