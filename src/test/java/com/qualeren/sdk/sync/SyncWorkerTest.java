package com.qualeren.sdk.sync;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.Banner;
import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.data.SyncScope;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sync workers, as WorkManager runs them off the main thread, fill mocha.db from the stand-in's sync data. */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    static <T> T offMainThread(Callable<T> call) throws Exception {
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

    public static ListenableWorker.Result sync(SyncScope scope) throws Exception {
        return sync(scope.id, 0);
    }

    @Test
    public void syncFillsThemesAndBannersFromTheStandIn() throws Exception {
        assertTrue(sync(SyncScope.CONFIG) instanceof ListenableWorker.Result.Success);
        assertTrue(sync(SyncScope.KEYBOARD_THEMES) instanceof ListenableWorker.Result.Success);
        assertTrue(sync(SyncScope.BANNERS) instanceof ListenableWorker.Result.Success);

        List<String> themes = new ArrayList<>();
        for (KeyboardTheme theme : offMainThread(() -> MochaSdk.KeyboardThemes().getAllKeyboardThemes(10))) {
            themes.add(theme.getId());
        }
        List<String> banners = new ArrayList<>();
        for (Banner banner : offMainThread(() -> MochaSdk.Banners().getAllBanners())) {
            banners.add(banner.getUid());
        }
        assertEquals(themes.toString(), "[kt-ocean, kt-forest]", themes.toString());
        assertEquals("[bn-sale]", banners.toString());
    }

    @Test
    public void aWorkerForAnUnknownScopeRetriesUntilItsAttemptsAreUsed() throws Exception {
        assertEquals(ListenableWorker.Result.retry(), sync("no-such-scope", 1));
        assertEquals(ListenableWorker.Result.failure(), sync("no-such-scope", 2));
    }
}
