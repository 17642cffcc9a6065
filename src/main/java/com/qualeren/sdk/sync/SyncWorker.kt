/*
 * Runs the sync for the campaign scope named in the job's input data, as retryable work under
 * RetryWorker. A missing or unmapped campaign id throws before any sync starts. Exceptions during
 * the sync are wrapped, logged, tracked and turned into a SyncFailure. The outcome is then mapped
 * to a WorkManager result whose output data carries the campaign id and, for updates, the
 * refreshed and diffed values.
 */
package com.qualeren.sdk.sync

import android.content.Context

import androidx.work.WorkerParameters

import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.internal.framework.data.SyncScope
import com.qualeren.sdk.internal.framework.workers.RetryWorker

import javax.inject.Inject

import ime.MochaIMEHolder

internal class SyncWorker(context: Context, params: WorkerParameters) : RetryWorker(context, params) {
    @Inject
    lateinit var syncConfiguration: SyncConfiguration

    @Inject
    lateinit var syncLog: SyncLog

    @Inject
    lateinit var syncFactory: SyncFactory

    override fun doRetryableWork(): Result {
        MochaIMEHolder.sync.inject(this)
        // The id is required; if it is null, or if fromCampaignId gives null, the throw below is
        // outside the try.
        val campaignId = inputData.getString("campaign-id")

        val scope = campaignId?.let { SyncScope.fromCampaignId(it) }
                ?: throw MochaSdkException("No campaign id specified for SyncWorker")

        // Defaults to false when the caller did not pass the flag.
        val isInitialSync = inputData.getBoolean("initial-sync", false)

        SyncLog.logDebug("$scope (Started)")

        val result = try {
            // A job that is already stopped reports success without syncing.
            if (isStopped) {
                SyncSuccess(scope)
            } else {
                // The lambda reads isStopped each time it is called, so the sync can see a stop
                // that happens while it is running.
                SyncFactory.createSync(scope, isInitialSync) { isStopped }.buildResult()
            }
        } catch (exception: Exception) {
            // For example, a message of "timeout" on scope X becomes "Exception in SyncWorker/X:
            // timeout", and a null message appears as "null".
            exception
                .let { it.message }
                .let { "Exception in SyncWorker/$scope: $it" }
                .let { MochaSdkException(it, exception) }
                .let {
                    SyncLog.logError(it)
                    syncConfiguration.logger().trackError(it)
                }
            SyncFailure(scope)
        }

        // Unlike SyncRefreshWorker, a SyncFailure maps to Result.failure here.
        return when (result) {
            is SyncSuccess -> Result.success(outputData(result.campaignId, null, null))
            is SyncFailure -> Result.failure(outputData(result.campaignId, null, null))
            is SyncUpdate -> {
                val data = outputData(result.campaignId, result.refreshed, result.diffed)
                Result.success(data)
            }
            else -> Result.success()
        }
    }
}
