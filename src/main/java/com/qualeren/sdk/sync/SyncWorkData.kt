package com.qualeren.sdk.sync

import androidx.work.Data
import com.qualeren.sdk.internal.framework.data.SyncScope
import com.qualeren.sdk.sync.di.SyncComponent
import com.qualeren.sdk.sync.di.SyncComponentImpl
import concurrent.future.Dimens
import com.qualeren.sdk.events.MochaEventsSdk

/**
 * The output of a sync worker, as SyncWorkObserver reads it: the scope's "campaign-id", whether its
 * diff reached the end hash ("diff-finished") and the "initial-sync" flag for the next diff step.
 */
internal fun outputData(scope: SyncScope, diffFinished: Boolean?, initialSync: Boolean?): Data {
    val builder = Data.Builder().putString("campaign-id", scope.id)
    if (diffFinished != null) builder.putBoolean("diff-finished", diffFinished)
    if (initialSync != null) builder.putBoolean("initial-sync", initialSync)
    return builder.build()
}

/** Where a sync worker reports the errors it meets: the events SDK. */
internal class SyncConfiguration {
    fun logger(): MochaEventsSdk = Dimens.getEventsSdk()
}

/** Sets the sync worker's injected fields from the sync graph. */
internal fun SyncComponent.inject(worker: SyncWorker) {
    worker.syncConfiguration = SyncConfiguration()
    worker.syncLog = SyncLog()
    worker.syncFactory = SyncFactory()
}

/** Sets the refresh worker's injected fields from the sync graph. */
internal fun SyncComponent.inject(worker: SyncRefreshWorker) {
    worker.preferences = (this as SyncComponentImpl).syncDataStore
    worker.syncLog = SyncLog()
    worker.syncFactory = SyncFactory()
}
