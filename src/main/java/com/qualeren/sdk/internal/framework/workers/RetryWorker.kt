package com.qualeren.sdk.internal.framework.workers

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker

/**
 * A [RetryWorker] allows to set a retry strategy from the parent.
 */
abstract class RetryWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        // Retry logic. Get the retry count from the params and if we have not reached this limit,
        // try the work again.
        val maxAttempts = inputData.getInt("max-retries", 1)
        // runAttemptCount starts at 0, so with the default of 1 the work runs at most twice:
        // attempt 0 and attempt 1, then fails on attempt 2.
        if (runAttemptCount > maxAttempts) {
            // Task has used up all of its retry attempts, 1 is default
            return Result.failure()
        }

        return try {
            val result = doRetryableWork()
            // Anything other than Success, including an explicit failure, becomes a retry, so only
            // the attempt limit ends a failing run.
            if (result is Result.Success) {
                result
            } else {
                // If the task wasn't successful, retry it.
                Result.retry()
            }
        } catch (e: Exception) {
            // Exceptions are swallowed into a retry instead of failing the work.
            Result.retry()
        }
    }

    abstract fun doRetryableWork(): Result
}
