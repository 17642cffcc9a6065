/*
 * Adapts the shared model-file download worker to the viterbi model. Each named file goes under a
 * viterbi/ directory, so "a" maps to "viterbi/a", and temporary files get the viterbi_temp-
 * prefix.
 */
package com.qualeren.sdk.ml.internal.viterbi.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

internal class ViterbiFilesDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : ModelFilesDownloadWorker(context, params) {

    override fun directoryFor(name: String): String =
        "viterbi/$name"

    override fun tempNameFor(suffix: String): String =
        "viterbi_temp-$suffix"
}
