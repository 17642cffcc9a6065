/*
 * Places map model files under "mapmodel/<name>" and unpacks them first into
 * "mapmodel_temp-mapmodel/", since the base class passes directoryFor("") to tempNameFor.
 */
package com.qualeren.sdk.ml.internal.mapmodel.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

internal class MapModelFilesDownloadWorker(context: Context, params: WorkerParameters) :
    ModelFilesDownloadWorker(context, params) {
    override fun directoryFor(fileName: String): String {
        return "mapmodel/$fileName"
    }

    override fun tempNameFor(suffix: String): String {
        return "mapmodel_temp-$suffix"
    }
}
