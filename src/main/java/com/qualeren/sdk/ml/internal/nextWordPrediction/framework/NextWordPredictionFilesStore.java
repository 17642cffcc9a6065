/*
 * Schedules or cancels a background download of next-word prediction files through WorkScheduler.
 * A blank model name cancels the unique work named nwp-data-<name>. Otherwise it builds a periodic
 * request for NextWordPredictionFilesDownloadWorker and attaches constraints. It adds the model
 * name, file URL and version as input data, then enqueues the request as unique periodic work
 * under that name.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import android.content.Context;
import android.os.Build;

import androidx.work.PeriodicWorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import core.Pair2;

import work.AudioLog;
import work.WorkScheduler;

import collections.CollectionSorts;
import kotlin.collections.EmptySet;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

public final class NextWordPredictionFilesStore extends FilesLibrary {
    /**
     * Also read by ModelInitializer to find the files directory where the downloaded model files
     * are looked up.
     */
    public final Context context;

    public NextWordPredictionFilesStore(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void scheduleDownload(String modelName, String modelFileUrl, String modelVersion) {
        // There is one work name per model, so scheduling two models keeps two separate entries.
        String workName = "nwp-data-".concat(modelName);
        // Uses WorkManager to retrieve the file in background.
        WorkScheduler workManager = WorkScheduler.getInstance(context);
        // A blank name cancels any existing work under that name rather than enqueuing new work.
        if (AudioLog.isBlank(modelName)) {
            workManager.cancelUniqueWork(workName);
        } else {
            Class<NextWordPredictionFilesDownloadWorker> workerClass = NextWordPredictionFilesDownloadWorker.class;
            TimeUnit unit = TimeUnit.DAYS;
            androidx.work.i0_2 builder = new androidx.work.c0_2(workerClass, 1L, unit);
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            // Nothing is added to contentUriTriggers, so the trigger set is empty on every SDK
            // level.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionSorts.toSet(contentUriTriggers) : EmptySet.INSTANCE;
            androidx.work.e_2 workerConstraints = new androidx.work.e_2(3, false, false, true, false, -1L, -1L, triggers);
            builder.c.j = workerConstraints;
            androidx.work.i0_2 request = (androidx.work.c0_2) builder.e(2, 30000L, TimeUnit.MILLISECONDS);
            // These three keys name the values the worker receives in its input data.
            Pair2[] entries = new Pair2[3];
            Pair2 modelNameEntry = new Pair2("MODEL_NAME", modelName);
            int index = 0;
            entries[0] = modelNameEntry;
            entries[1] = new Pair2("MODEL_FILE_URL", modelFileUrl);
            entries[2] = new Pair2("MODEL_VERSION", modelVersion);
            androidx.work.h_2 dataBuilder = new androidx.work.h_2();
            for (; index < 3; index++) {
                Pair2 entry = entries[index];
                String key = (String) entry.first;
                // The data builder takes the value first, then the key.
                dataBuilder.b(entry.second, key);
            }
            androidx.work.i_2 inputData = dataBuilder.a();
            request.c.e = inputData;
            workManager.enqueueUniquePeriodicWork(workName, 1,
                    (PeriodicWorkRequest) ((androidx.work.d0_2) ((androidx.work.c0_2) request.a(workName)).b()).a);
        }
    }
}
