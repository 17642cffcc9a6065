package com.qualeren.sdk.ml.internal.tfmodel.framework

import android.content.Context
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker

/**
 * Download worker for TensorFlow model files.
 *
 * Downloaded files are placed under the `tensorflow/` directory.
 */
internal class TensorFlowFilesDownloadWorker(
  context: Context,
  params: WorkerParameters
) : ModelFilesDownloadWorker(context, params) {

  /**
   * Final files for a suffix land under "tensorflow/", so "model.tflite" maps to
   * "tensorflow/model.tflite".
   */
  override fun directoryFor(suffix: String) = "tensorflow/$suffix"

  /**
   * The temp name is flat with a "tensorflow_temp-" prefix, kept apart from the final directory
   * path.
   */
  override fun tempNameFor(suffix: String) = "tensorflow_temp-$suffix"
}
