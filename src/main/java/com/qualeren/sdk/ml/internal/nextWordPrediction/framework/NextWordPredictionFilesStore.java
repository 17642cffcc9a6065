/*
 * Schedules background retrieval of next-word-prediction model files through WorkManager, as
 * unique periodic work named "nwp-data-<model name>". A blank model name cancels that work instead
 * of scheduling it. Otherwise a daily request for NextWordPredictionFilesDownloadWorker is built
 * with constraints, a backoff policy and input data carrying the model name, file URL and version.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.DataBuilder;
import androidx.work.PeriodicWorkRequest;
import androidx.work.PeriodicWorkRequestBuilder;
import androidx.work.WorkRequestBuilder;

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
    public final Context context;

    public NextWordPredictionFilesStore(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void scheduleDownload(String modelName, String modelFileUrl, String modelVersion) {
        // Cancel and enqueue use the same unique name, so a later call for the same model name
        // acts on the same work.
        String workName = "nwp-data-".concat(modelName);
        // Uses WorkManager to retrieve the file in background.
        WorkScheduler workManager = WorkScheduler.getInstance(appContext);
        // An empty or whitespace-only name, such as "  ", takes the cancel path.
        if (AudioLog.isBlank(modelName)) {
            workManager.cancelUniqueWork(workName);
        } else {
            Class<NextWordPredictionFilesDownloadWorker> workerClass = NextWordPredictionFilesDownloadWorker.class;
            TimeUnit unit = TimeUnit.DAYS;
            // The repeat interval is one day.
            WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(workerClass, 1L, unit);
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            // Content URI triggers are only passed on API 24 and above; the set is empty either
            // way here.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionSorts.toSet(contentUriTriggers) : EmptySet.INSTANCE;
            Constraints workerConstraints = new Constraints(3, false, false, true, false, -1L, -1L, triggers);
            builder.workSpec.constraints = workerConstraints;
            // The backoff delay is 30000 ms, i.e. 30 seconds.
            WorkRequestBuilder request = (PeriodicWorkRequestBuilder) builder.setBackoffCriteria(2, 30000L, TimeUnit.MILLISECONDS);
            Pair2[] entries = new Pair2[3];
            Pair2 modelNameEntry = new Pair2("MODEL_NAME", modelName);
            int index = 0;
            entries[0] = modelNameEntry;
            entries[1] = new Pair2("MODEL_FILE_URL", modelFileUrl);
            entries[2] = new Pair2("MODEL_VERSION", modelVersion);
            DataBuilder dataBuilder = new DataBuilder();
            // All three entries are copied into the input data, so the worker receives MODEL_NAME,
            // MODEL_FILE_URL and MODEL_VERSION.
            for (; index < 3; index++) {
                Pair2 entry = entries[index];
                String key = (String) entry.first;
                dataBuilder.put(entry.second, key);
            }
            Data inputData = dataBuilder.build();
            request.workSpec.input = inputData;
            // The request is tagged with the same work name it is enqueued under.
            workManager.enqueueUniquePeriodicWork(workName, 1,
                    (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder) request.addTag(workName)).build());
        }
    }
}
