/*
 * Builds WorkManager requests for sync work and passes them to the work manager that WorkLauncher
 * supplies. enqueueDiffSync turns one SyncScope into a SyncWorker request with shared and
 * per-scope tags, input from SyncWorkInputs, and constraints that depend on the initial-sequence
 * flag. scheduleSyncRefresher queues a SyncRefreshWorker under the fixed name "Sync-Refresher",
 * with a delay taken from the caller or from client config read through SyncSettings.
 * cancelSyncWork cancels a fixed set of per-content work names.
 */
package com.qualeren.sdk.sync;

import android.os.Build;

import androidx.work.d0_2;
import androidx.work.i0_2;
import androidx.work.j0_2;

import app.mocha.support.SyncWorkInputs;

import com.qualeren.sdk.internal.Defaults;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;

import db.ContentPanelType;

import g7.h0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import wi.q_2;

public final class SyncScheduler {
  public final SyncLog syncLog;
  public final WorkLauncher workerLauncher;
  public final SyncSettings syncDelayCalculator;

  /**
   * All three collaborators go through q_2.q with their parameter names before being stored in the
   * final fields that the scheduling methods read.
   */
  public SyncScheduler(SyncLog syncLog, WorkLauncher workerLauncher, SyncSettings syncDelayCalculator) {
    q_2.q(syncLog, "syncLog");
    q_2.q(workerLauncher, "workerLauncher");
    q_2.q(syncDelayCalculator, "syncDelayCalculator");
    this.syncLog = syncLog;
    this.workerLauncher = workerLauncher;
    this.syncDelayCalculator = syncDelayCalculator;
  }

  public void enqueueDiffSync(SyncScope scope, boolean initialSyncSequence) {
    SyncLog.logDebug(scope + " (beginDiffSyncWork, initialSyncSequence=" + initialSyncSequence + ")");

    eo.e_2 BACKOFF_INITIAL_DELAY = eo.e_2.b(12L);

    String scopeTag = scope.workName;
    // Three tags are set. "MochaSdk-Sync" goes on every diff-sync request and is passed to I0 at
    // the end of cancelSyncWork. "MochaSdk-DiffSync" is the second. The third is the scope's
    // workName, which also serves as the unique work name below.
    Set tags = com.bumptech.glide.d_2.A0(new String[]{"MochaSdk-Sync", "MochaSdk-DiffSync", scopeTag});
    androidx.work.i_2 inputData = SyncWorkInputs.buildSyncInputData(scope, initialSyncSequence);
    i0_2 syncWorkerRequestBuilder = new androidx.work.w_2(SyncWorker.class);
    // The backoff call gets 1 as its first argument. Its delay is BACKOFF_INITIAL_DELAY in
    // milliseconds, passed through h0_2.q with 10000 and 18000000.
    syncWorkerRequestBuilder.e(
            1,
            h0_2.q(BACKOFF_INITIAL_DELAY.g(), 10000L, 18000000L),
            TimeUnit.MILLISECONDS
    );

    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
    int constraintNetworkType;
    Set constraintContentUriType;
    // Initial-sequence runs get network type 2 and later runs get 3. The same flag, negated,
    // becomes the fourth constraint argument below, so only non-initial runs have it true.
    if (initialSyncSequence) {
      constraintNetworkType = 2;
    } else {
      constraintNetworkType = 3;
    }

    if (Build.VERSION.SDK_INT >= 24) {
      constraintContentUriType = kj.p_2.D1(contentUriTriggers);
    } else {
      constraintContentUriType = kj.t_2.b;
    }

    androidx.work.e_2 constraintsBuilder = new androidx.work.e_2(constraintNetworkType, false, false, !initialSyncSequence, false, -1L, -1L, constraintContentUriType);
    syncWorkerRequestBuilder.c.j = constraintsBuilder;

    Iterator iter = tags.iterator();
    while (iter.hasNext()) {
      String tag;
      tag = (String)iter.next();
      syncWorkerRequestBuilder.a(tag);
    }

    // The values from SyncWorkInputs are copied into a fresh builder and d(2) is applied. The
    // built result is written to c.e, so the request carries this result and not inputData itself.
    androidx.work.h_2 dataBuilder = new androidx.work.h_2();
    dataBuilder.c(inputData.a);
    dataBuilder.d(2);
    syncWorkerRequestBuilder.c.e = dataBuilder.a();

    j0_2 syncWorkerRequest = syncWorkerRequestBuilder.b();

    WorkLauncher launcher = this.workerLauncher;

    // A scope without a workName cannot be enqueued under a unique name. The request therefore
    // goes to J0 as a one-element list, and the method returns.
    if (scopeTag == null) {
      launcher.workManager().J0(
              Collections.singletonList(
                      syncWorkerRequest
                      ));
      return;
    }

    // With a name, the request's runtime type picks the call. A d0_2 request goes to K0 with
    // policy value 2. An x_2 request goes to D with ExistingWorkPolicy.KEEP, which leaves pending
    // work of the same name in place and ignores the new request. A request of neither type is not
    // enqueued.
    if (syncWorkerRequest instanceof d0_2) {
      launcher.workManager().K0(scopeTag, 2, (d0_2) syncWorkerRequest);
      return;
    }

    if (syncWorkerRequest instanceof androidx.work.x_2) {
      launcher.workManager().D(scopeTag, androidx.work.ExistingWorkPolicy.KEEP, (androidx.work.x_2) syncWorkerRequest);
      return;
    }
  }

  public void cancelSyncWork() {
    // There are ten fixed unique work names, and each is cancelled by name in the loop below.
    Iterable syncWorkTags = (Iterable) s.a_2.h0(new String[] { "Adverts-Sync", "Brands-Sync", "Config-Sync", "FilterWords-Sync", "KeyboardThemes-Sync", "Products-Sync", "QuickLinks-Sync", "Suggestions-Sync", "Triggers-Sync", "Vibes-Sync" });
    Iterator iterator = syncWorkTags.iterator();

    while (iterator.hasNext()) {
      String tag = (String)iterator.next();
      this.workerLauncher.getClass();
      q_2.q(tag, "uniqueWorkName");

      k2.h0_2 workLauncher = this.workerLauncher.workManager();
      // The cancel runnable is handed to the task executor's task thread rather than run here.
      // Cancellation may therefore finish after this method returns.
      androidx.work.impl.utils.CancelWorkRunnable cancelWorkRunnable = androidx.work.impl.utils.CancelWorkRunnable.forName(tag, workLauncher.impl, true);
      androidx.work.impl.utils.taskexecutor.TaskExecutor taskExecutor = workLauncher.impl.getWorkTaskExecutor(); taskExecutor.executeOnTaskThread(cancelWorkRunnable);
    }

    this.workerLauncher.getClass();
    this.workerLauncher.workManager().I0("MochaSdk-Sync");
  }

  public void scheduleSyncRefresher(boolean isInitialSync, Integer syncNowInterval) {
    SyncSettings delayCalculator = syncDelayCalculator;
    delayCalculator.getClass();
    eo.e_2 initialDelay;

    // The delay is chosen in order. An initial sync gets none. Otherwise an explicit
    // syncNowInterval wins. Otherwise, once a "client_config-sync" preference exists, the client
    // config's update interval is used, with 1440 when it is null. Example: isInitialSync false,
    // syncNowInterval null, preference present and interval null gives eo.e_2.c(1440).
    if (!isInitialSync) {
      if (syncNowInterval != null) {
        initialDelay = eo.e_2.c(syncNowInterval.intValue());
      } else {
        ContentPanelType scopeCompanion = SyncScope.Companion;
        // No initial delay until a client config sync entry exists
        if (delayCalculator.preferences.getSyncPreference("client_config-sync") != null) {
          int defaultFlags = Defaults.DEFAULT_FLAGS;
          Long clientConfigInterval = delayCalculator.clientConfigLoader.getClientConfig().syncConfig.getUpdateIntervalMinutes();
          initialDelay = eo.e_2.c(clientConfigInterval != null ? clientConfigInterval.longValue() : 1440L);
        } else {
          initialDelay = null;
        }
      }
    } else {
      initialDelay = null;
    }

    eo.e_2 backoffDelay = eo.e_2.c(1L);
    Set tags = com.bumptech.glide.d_2.z0("Sync-Refresher");
    i0_2 periodicRefreshRequestBuilder = new androidx.work.w_2(SyncRefreshWorker.class);
    periodicRefreshRequestBuilder.e(1, h0_2.q(backoffDelay.g(), 10000L, 18000000L), TimeUnit.MILLISECONDS);
    LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
    Set constraintContentUrisAccessor = (Build.VERSION.SDK_INT >= 24) ? kj.p_2.D1(contentUriTriggers) : kj.t_2.b;

    // The constraints are fixed: network type 2 and every boolean false. In enqueueDiffSync, by
    // contrast, they follow the initial-sequence flag.
    periodicRefreshRequestBuilder.c.j = new androidx.work.e_2(2, false, false, false, false, -1L, -1L, constraintContentUrisAccessor);

    // A null delay skips f(). That happens for an initial sync and whenever no client config sync
    // preference is stored yet.
    if (initialDelay != null) periodicRefreshRequestBuilder.f(initialDelay.g(), TimeUnit.MILLISECONDS);

    Iterator tagIterator = tags.iterator();
    while (tagIterator.hasNext()) {
      String tag = (String)tagIterator.next();
      periodicRefreshRequestBuilder.a(tag);
    }

    HashMap inputValues = new HashMap();
    inputValues.put("max-retries", 3);
    androidx.work.i_2 bundleWithDefault = new androidx.work.i_2(inputValues);
    androidx.work.i_2.d(bundleWithDefault);
    periodicRefreshRequestBuilder.c.e = bundleWithDefault;

    j0_2 periodicRefreshRequest = periodicRefreshRequestBuilder.b();
    WorkLauncher launcher = this.workerLauncher;

    // The dispatch matches enqueueDiffSync but always uses the fixed name "Sync-Refresher". On the
    // KEEP path, a repeat call while one request is pending is dropped.
    if (periodicRefreshRequest instanceof d0_2) {
      launcher.workManager().K0("Sync-Refresher", 2, (d0_2) periodicRefreshRequest);
      return;
    }

    if (periodicRefreshRequest instanceof androidx.work.x_2) {
      launcher.workManager().D("Sync-Refresher", androidx.work.ExistingWorkPolicy.KEEP, (androidx.work.x_2) periodicRefreshRequest);
      return;
    }
  }


}
