/*
 * Places next-word-prediction files under "nwp/<name>" and unpacks them first into
 * "nwp_temp-nwp/", since the base class passes directoryFor("") to tempNameFor.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

internal class NextWordPredictionFilesDownloadWorker(context: Context, params: WorkerParameters) :
    ModelFilesDownloadWorker(context, params) {
    override fun directoryFor(fileName: String): String {
        return "nwp/$fileName"
    }

    override fun tempNameFor(suffix: String): String {
        return "nwp_temp-$suffix"
    }
}
