/*
 * Reacts to WorkManager work-info lists in one of two modes chosen by syncType. In mode 0 it
 * watches the sync refresh work. When that work succeeds, it enqueues a one-time quick-links
 * SyncWorker, queues diff syncs for eleven scopes with the same initial-sync flag, and reschedules
 * the refresher; when it fails, it reschedules with 15. In the other mode it scans succeeded
 * diff-sync work and queues the next diff sync for each scope whose output says it is not
 * finished. Both modes act through owner.syncWorkerLauncher.
 */
package com.qualeren.sdk.sync;

import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

import app.mocha.support.KeyboardSupport;
import com.bumptech.glide.SetFactory;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;
import db.ContentPanelType;
import eo.TimeSpan;
import g7.DbQueries;
import collections.CollectionSorts;
import kotlin.collections.EmptySet;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class SyncWorkObserver implements Observer {

    /**
     * 0 selects refresh handling; any other value selects diff-sync chaining.
     */
    public final int syncType;
    public final SyncMonitor owner;

    public SyncWorkObserver(SyncMonitor owner, int syncType) {
        this.syncType = syncType;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.syncType) {
            case 0: {
                List list = (List) obj;
                // Only the first entry is inspected; an empty list does nothing.
                WorkInfo workInfo = (WorkInfo) CollectionSorts.firstOrNull(list);
                if (workInfo != null) {
                    SyncScheduler syncScheduler = owner.syncWorkerLauncher;
                    WorkInfo.State state = workInfo.getState();
                    // States other than SUCCEEDED and FAILED, such as running or enqueued, are
                    // ignored.
                    if (state == WorkInfo.State.SUCCEEDED) {
                        boolean initialSync = workInfo.getOutputData().getBoolean("initial-sync", false);
                        String message = "Sync Refresh Succeeded (initial sync=" + initialSync + ")";
                        SyncLog.logInfo(message);
                        SyncLog.logInfo("Sync data");
                        SyncScope quickLinks = SyncScope.QUICK_LINKS;
                        // 12 s is 12000 ms, already inside WorkManager's allowed backoff range of
                        // 10000 ms to 18000000 ms, so coerceIn leaves it at 12000.
                        TimeSpan delay = TimeSpan.ofSeconds(12L);
                        Set tagSet = SetFactory.setOf(new String[]{"MochaSdk-Sync", "QuickLinks"});
                        Data inputData = KeyboardSupport.createInputData(quickLinks, null);
                        WorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(SyncWorker.class);
                        workRequestBuilder.setBackoffCriteria(
                                androidx.work.BackoffPolicy.EXPONENTIAL,
                                DbQueries.coerceIn(delay.toMillis(), 10000L, 18000000L),
                                TimeUnit.MILLISECONDS
                        );
                        LinkedHashSet set = new LinkedHashSet<>();
                        // The set is empty, so there are no content-URI triggers on any API level;
                        // the only constraint is a connected network.
                        Set contentUriTriggerSet = Build.VERSION.SDK_INT >= 24 ? CollectionSorts.toSet(set) : EmptySet.INSTANCE;
                        Constraints constraints = new Constraints(
                                androidx.work.NetworkType.CONNECTED,
                                false,
                                false,
                                false,
                                false,
                                -1L,
                                -1L,
                                contentUriTriggerSet
                        );
                        workRequestBuilder.setConstraints(constraints);
                        for (String tag : (Set<String>) tagSet) {
                            workRequestBuilder.addTag(tag);
                        }
                        Data.Builder dataBuilder = new Data.Builder();
                        dataBuilder.putAll(inputData);
                        // Merged over the quick-links scope input, so the worker also receives a
                        // retry limit of 3.
                        dataBuilder.putInt("max-retries", 3);
                        Data inputData2 = dataBuilder.build();
                        workRequestBuilder.setInputData(inputData2);
                        WorkRequest request = workRequestBuilder.build();
                        // The builder is a OneTimeWorkRequest.Builder, so the one-time branch
                        // below is the one taken.
                        boolean periodic = request instanceof PeriodicWorkRequest;
                        WorkLauncher workLauncher = syncScheduler.workerLauncher;
                        if (periodic) {
                            workLauncher.getWorkManager().enqueueUniquePeriodicWork("QuickLinks", androidx.work.ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) request);
                        } else if (request instanceof OneTimeWorkRequest) {
                            // With KEEP, an existing unfinished QuickLinks job with this unique
                            // name is left as is and this request is dropped.
                            workLauncher.getWorkManager().enqueueUniqueWork("QuickLinks", ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) request);
                        }
                        // These diff syncs are queued after the quick-links request, each carrying
                        // the refresh's initial-sync flag.
                        syncScheduler.enqueueDiffSync(SyncScope.FILTER_WORDS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.BANNERS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.BRANDS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.BRANDS_KEYWORDS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.PRODUCTS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.PRODUCTS_KEYWORDS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.KEYBOARD_THEMES, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.SUGGESTIONS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.ADVERTS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.TRIGGERS, initialSync);
                        syncScheduler.enqueueDiffSync(SyncScope.VIBES, initialSync);
                        // Reschedules the refresher after success with null as the second
                        // argument; the failure path passes 15 instead.
                        syncScheduler.scheduleSyncRefresher(false, null);
                    } else if (state == WorkInfo.State.FAILED) {
                        SyncLog.logInfo("Sync Refresh Failed");
                        syncScheduler.scheduleSyncRefresher(false, 15);
                    }
                }
                break;
            }
            // Chains diff syncs: each succeeded work item with unfinished output queues one more
            // run for its scope.
            default: {
                List list = (List) obj;
                for (WorkInfo workInfo : (List<WorkInfo>) list) {
                    if (workInfo.getState() != WorkInfo.State.SUCCEEDED) {
                        continue;
                    }
                    Data outputData = workInfo.getOutputData();
                    // Work that reported diff-finished, lacks a campaign-id, or maps to no known
                    // scope ends its chain.
                    if (outputData.getBoolean("diff-finished", false))
                        continue;
                    String campaignId = outputData.getString("campaign-id");
                    if (campaignId == null)
                        continue;
                    SyncScope syncScope = ContentPanelType.findScope(campaignId);
                    if (syncScope == null)
                        continue;
                    String message = syncScope + " / queue next";
                    SyncLog.logDebug(message);
                    boolean initialSync = outputData.getBoolean("initial-sync", false);
                    // Reuses the finished work's initial-sync flag, defaulting to false when the
                    // output lacks it.
                    owner.syncWorkerLauncher.enqueueDiffSync(syncScope, initialSync);
                }
                break;
            }
        }
    }
}
