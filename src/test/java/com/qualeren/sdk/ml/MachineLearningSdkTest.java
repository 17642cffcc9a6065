package com.qualeren.sdk.ml;

import android.content.Context;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesDownloadWorker;
import com.qualeren.sdk.sync.SyncWorkerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The next-word model's files are downloaded by their worker; a prediction then runs through the network and names words. */
@RunWith(RobolectricTestRunner.class)
public class MachineLearningSdkTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandInServer.start();
    }

    private static List<String> predict(String input) throws Exception {
        MachineLearningSdk sdk = MochaSdk.INSTANCE.getMachineLearning();
        List<NextWord> words = SyncWorkerTest.offMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> sdk.predictNextWord(input, continuation)));
        List<String> result = new ArrayList<>();
        for (NextWord word : words) {
            result.add(word.word);
        }
        return result;
    }

    @Test
    public void predictionsComeOnceTheModelFilesAreDownloaded() throws Exception {
        // The ML SDK starts once the sync has published a status.
        SyncWorkerTest.sync(SyncScope.CONFIG);
        for (int i = 0; i < 20 && MochaSdk.syncStatusLiveData().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        assertEquals("[]", predict("see you").toString());

        // The context the program started with: the SDK starts once per process, and its model reads its files there.
        Context context = ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        Data input = new Data.Builder().putString("MODEL_NAME", "nwp")
                .putString("MODEL_FILE_URL", "https://assets.models.example/models/en/nwp/")
                .putString("MODEL_VERSION", "versions-1.txt").build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(),
                SyncWorkerTest.offMainThread(() -> new NextWordPredictionFilesDownloadWorker(context, params).doWork()));

        assertEquals("[you, soon, later]", predict("see you").toString());
        assertEquals("[a, day, nice, good]", predict("have a nice").toString());
    }
}
