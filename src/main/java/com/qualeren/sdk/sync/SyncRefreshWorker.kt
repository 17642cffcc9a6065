/*
 * Runs a one-off sync of the client config scope as a WorkManager job and reports whether it
 * produced an update. It injects its dependencies, checks whether a config sync was ever recorded,
 * runs the sync and maps the result. Failures and non-update results still count as success.
 */
package com.qualeren.sdk.sync

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.internal.framework.data.SyncScope

import javax.inject.Inject

import ime.MochaIMEHolder

internal class SyncRefreshWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var syncLog: SyncLog

    @Inject
    lateinit var syncFactory: SyncFactory

    override fun doWork(): Result {
        // Injection must come first, because reading the lateinit preferences before it would
        // throw.
        MochaIMEHolder.sync.inject(this)
        SyncLog.logInfo("SyncRefreshWorker doWork")

        // This is read before the sync runs, so it reflects the state from before this run.
        val isInitialSync = preferences.getSyncPreference("client_config-sync") == null
        val result = try {
            // The stop check always returns false, so this sync is not cut short when the worker
            // is stopped.
            SyncFactory.createSync(SyncScope.CONFIG, false) { false }.buildResult()
        } catch (e: Exception) {
            SyncLog.logError(e)
            SyncFailure(SyncScope.CONFIG)
        }
        SyncLog.logInfo("SyncRefreshWorker result=$result")
        // Only an update carries the initial-sync flag; a SyncFailure also returns success, so
        // WorkManager does not retry it.
        return when (result) {
            is SyncUpdate -> Result.success(workDataOf("initial-sync" to isInitialSync))
            else -> Result.success()
        }
    }
}
