package com.qualeren.sdk.ml;



import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWord;
import com.qualeren.sdk.sync.SyncWorkerTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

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
        // The sync chain brings the client config, with it the ML SDK starts and its model download job runs.
        standin.LastingJobScheduler.runDueJobs();
        assertEquals("[you, soon, later]", predict("see you").toString());
        assertEquals("[a, day, nice, good]", predict("have a nice").toString());
    }
}
