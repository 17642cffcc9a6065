/*
 * Schedules background download work for map model files. When j0_2.a0(name) holds, it calls I0
 * with the per-component work name. Otherwise it builds a request for MapModelFilesDownloadWorker
 * carrying the name, file URL and versions file name as input data, and submits it with K0 under
 * that same name.
 */
package com.qualeren.sdk.ml.internal.mapmodel.framework;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.c0_2;
import androidx.work.d0_2;
import androidx.work.e_2;
import androidx.work.h_2;
import androidx.work.i_2;

import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jj.j_2;

import k2.h0_2;
import k2.j0_2;

import kj.p_2;
import kj.t_2;

import wi.Intrinsics;

public final class MapModelFilesLibrary extends FilesLibrary {

    public MapModelFilesLibrary(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void scheduleDownload(@NonNull String name, @NonNull String fileUrl, @NonNull String versionsFileUrl) {
        // Work names are per component: name "de" gives "mapmodel-data-de", so different
        // components never share a name.
        var workName = "mapmodel-data-" + name;
        @NonNull
        var workManager = h0_2.M0(context);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
        if (j0_2.a0(name)) {
            workManager.I0(workName);
        } else {
            var requestBuilder = (c0_2) new c0_2(
                    MapModelFilesDownloadWorker.class,
                    1L,
                    TimeUnit.DAYS
            )
                    .e(2, 30_000L, TimeUnit.MILLISECONDS);

            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            // From SDK 24 on, the empty contentUriTriggers set goes through p_2.D1; below 24,
            // t_2.b is used instead.
            Set triggers = Build.VERSION.SDK_INT >= 24 ? p_2.D1(contentUriTriggers) : t_2.b;
            var constraints = new e_2(3, false, false, true, false, -1L, -1L, triggers);

            // Constraints and input data are written straight into the builder's c object before
            // a(workName) and b() build the request.
            requestBuilder.c.j = constraints;

            j_2[] inputPairs = new j_2[3];
            inputPairs[0] = new j_2("MODEL_NAME", name);
            inputPairs[1] = new j_2("MODEL_FILE_URL", fileUrl);
            // MODEL_VERSION carries the versions file name passed in, which MapModelComponent sets
            // to "versions-98.txt".
            inputPairs[2] = new j_2("MODEL_VERSION", versionsFileUrl);
            h_2 dataBuilder = new h_2();
            for (int i = 0; i < 3; i++) {
                j_2 pair = inputPairs[i];
                // Each pair's b value is cast to String, so every value placed in inputPairs must
                // be a String.
                dataBuilder.b(pair.c, (String) pair.b);
            }
            i_2 inputData = dataBuilder.a();
            requestBuilder.c.e = inputData;

            @NonNull
            var work = (d0_2) ((c0_2) requestBuilder.a(workName))
                    .b();
            // The same workName is given here and to a(workName) on the request.
            workManager.K0(
                    workName,
                    1,
                    work
            );
        }
    }
}
