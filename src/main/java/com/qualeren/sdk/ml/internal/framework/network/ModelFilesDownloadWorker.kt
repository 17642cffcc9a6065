/*
 * Worker that keeps one model's files current: it fetches a remote version string, compares it
 * with the stored one, and when they differ downloads and unzips a versioned archive into a
 * temporary cache directory, then swaps that directory into the model's place. Subclasses supply
 * directory naming through directoryFor and tempNameFor. Dependencies come from an injector
 * component that must exist before construction. An unsuccessful response or a failed unzip
 * returns retry, while a failed swap throws.
 */
package com.qualeren.sdk.ml.internal.framework.network

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.qualeren.sdk.ml.MochaMlSdkException
import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory
import com.qualeren.sdk.ml.internal.framework.cache.ZipExtractor as FileDownloader
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences
import mlsdk.MlSdkInjector as ComponentHolder
import timber.log.Timber
import java.io.File

internal abstract class ModelFilesDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    /**
     * Lazy, so the temporary cache is only built once a download is actually needed.
     */
    val fileCacheLazy = lazy { CacheDirectory(context, tempNameFor(directoryFor(""))) }
    lateinit var preferences: VersionPreferences
    lateinit var fileDownloader: FileDownloader

    init {
        // Throws if the injector component has not been set up before WorkManager creates the
        // worker.
        val component = requireNotNull(ComponentHolder.component)
        preferences = component.preferencesProvider.get()
        fileDownloader = component.fileDownloaderProvider.get()
    }

    override fun doWork(): Result {
        val modelName = getRequiredInput("MODEL_NAME", "Model name missing.")
        val downloadUrl = getRequiredInput("MODEL_FILE_URL", "File URL missing.")
        val versionFile = getRequiredInput("MODEL_VERSION", "Version filename missing.")

        // Plain concatenation, so downloadUrl must end with its separator: "base/" plus "version"
        // gives "base/version".
        val versionRequest = fileDownloader.downloadService.downloadFile("$downloadUrl$versionFile")
        val versionResponse = versionRequest.execute()
        val serverVersion = if (versionResponse.isSuccessful) {
            // The body text is compared verbatim, so a trailing newline counts as a different
            // version.
            versionResponse.body()?.use { String(it.bytes()) }
        } else {
            null
        }
        if (serverVersion == null) {
            return Result.retry()
        }
        val localVersion = preferences.getVersion(modelName)
        if (localVersion == serverVersion) {
            Timber.d("Model is already up to date.")
            return Result.success()
        }

        // For modelName "faces" and server version "3" this requests "faces-3.zip".
        val fileUrl = "$downloadUrl$modelName-$serverVersion.zip"
        val fileCache = fileCacheLazy.value

        val downloadRequest = fileDownloader.downloadService.downloadFile(fileUrl)
        val downloadResponse = downloadRequest.execute()
        val success = if (downloadResponse.isSuccessful) {
            val body = downloadResponse.body()
            // A null body counts as a failed download.
            body?.use { fileDownloader.unzip(it, fileCache) } ?: false
        } else {
            false
        }
        if (!success) {
            return Result.retry()
        }
        Timber.i("Model files downloaded.")

        // Update local state
        with(fileCache) {
            val dirName = directoryFor(modelName)
            val actualDir = File(parent, dirName)
            // The current files are moved to a ".old" backup, or deleted if that rename fails.
            val backupDir = File(parent, "$dirName.old")
            backupDir.deleteRecursively()
            if (actualDir.exists() && !actualDir.renameTo(backupDir)) {
                actualDir.deleteRecursively()
            }
            if (!actualDir.exists()) {
                actualDir.mkdirs()
            }
            if (root.renameTo(actualDir)) {
                root = actualDir
                backupDir.deleteRecursively()
            } else {
                // On failure the new files are discarded and the backup restored before throwing.
                root.deleteRecursively()
                if (backupDir.exists()) {
                    actualDir.deleteRecursively()
                    backupDir.renameTo(actualDir)
                }
                throw MochaMlSdkException("Failed to make $root replace $dirName")
            }
        }

        // Stored only after a successful swap, so any earlier failure leaves the old version
        // recorded for the next run.
        preferences.sharedPreferences.edit().putString("$modelName-version", serverVersion).apply()
        return Result.success()
    }

    fun getRequiredInput(key: String, exceptionMessage: String): String {
        // A missing key throws rather than returning a failure result.
        return inputData.getString(key) ?: throw MochaMlSdkException(exceptionMessage)
    }

    abstract fun directoryFor(fileName: String): String

    abstract fun tempNameFor(suffix: String): String
}
