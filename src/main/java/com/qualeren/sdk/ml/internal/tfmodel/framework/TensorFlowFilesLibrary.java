/*
 * Schedules a recurring background download of a TensorFlow model's files, or cancels it. The work
 * is keyed by a name derived from the model name, so cancelling and scheduling for one model both
 * address the same entry. A request runs TensorFlowFilesDownloadWorker once per day under a fixed
 * constraints object. It carries the model name, file URL and version as input data. The Context
 * is also kept in context3, where TensorFlowModelOperation reads it to find the files directory
 * holding the downloaded model.
 */
package com.qualeren.sdk.ml.internal.tfmodel.framework;

import android.content.Context;
import android.os.Build;


import com.qualeren.sdk.ml.internal.framework.cache.FilesLibrary;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jj.j_2;

import k2.h0_2;
import k2.j0_2;

import kj.p_2;
import kj.t_2;

import wi.q_2;

public final class TensorFlowFilesLibrary extends FilesLibrary {
   public final Context context3;

   public TensorFlowFilesLibrary(Context context) {
      super(context);
      q_2.q(context, "context");
      this.context3 = context;
   }

   @Override
   public final void scheduleDownload(String modelName, String fileUrl, String version) {
      // For model "news" the work name is "tensorflow-data-news".
      String workName = "tensorflow-data-".concat(modelName);
      h0_2 workManager = h0_2.M0(this.context);
      q_2.p(workManager, "getInstance(context)");
      // A blank model name cancels the scheduled download.
      if (j0_2.a0(modelName)) {
         workManager.I0(workName);
      } else {
         Class<TensorFlowFilesDownloadWorker> workerClass = TensorFlowFilesDownloadWorker.class;
         TimeUnit unit = TimeUnit.DAYS;
         // The period is 1 with TimeUnit.DAYS, which gives one run per day.
         androidx.work.i0_2 builder = new androidx.work.c0_2(workerClass, 1L, unit);
         LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
         // The trigger set is always empty; on API 24 and above it goes through p_2.D1, and below
         // that t_2.b is used instead.
         Set triggers = Build.VERSION.SDK_INT >= 24 ? p_2.D1(contentUriTriggers) : t_2.b;
         androidx.work.e_2 constraints = new androidx.work.e_2(3, false, false, true, false, -1L, -1L, triggers);
         builder.c.j = constraints;
         // The delay passed here is 30000 milliseconds, which is 30 seconds.
         androidx.work.i0_2 backoffBuilder = (androidx.work.c0_2) builder.e(2, 30000L, TimeUnit.MILLISECONDS);
         j_2[] pairs = new j_2[]{new j_2("MODEL_NAME", modelName), new j_2("MODEL_FILE_URL", fileUrl), new j_2("MODEL_VERSION", version)};
         androidx.work.h_2 dataBuilder = new androidx.work.h_2();

         for (int i = 0; i < pairs.length; i++) {
            j_2 pair = pairs[i];
            String key = (String) pair.b;
            // Each value is stored under its key, for example the model name under "MODEL_NAME".
            dataBuilder.b(pair.c, key);
         }

         androidx.work.i_2 inputData = dataBuilder.a();
         backoffBuilder.c.e = inputData;
         androidx.work.d0_2 workRequest = (androidx.work.d0_2) ((androidx.work.c0_2) backoffBuilder.a(workName)).b();
         // The request is enqueued under the same work name that the cancel branch uses.
         workManager.K0(workName, 1, workRequest);
      }
   }
}
