package com.qualeren.sdk.events.internal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.search.MochaSdkSearchTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.RecordedRequest;
import standin.LastingJobScheduler;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tracked events are stored in the events database and the event worker uploads them to the events host. */
@RunWith(RobolectricTestRunner.class)
public class EventWorkerTest {
    private static final String HOST = "track.events.example";
    private static StandInServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandInServer.start();
    }

    private static ListenableWorker.Result upload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return com.qualeren.sdk.sync.SyncWorkerTest.offMainThread(() -> new EventWorker(context, params).doWork());
    }

    private static String lastUpload() {
        List<RecordedRequest> uploads = standIn.requests(HOST);
        return uploads.isEmpty() ? "" : uploads.get(uploads.size() - 1).getBody().clone().readUtf8();
    }

    /** The SDK's start stores its install event, and the events job that it queues uploads it. */
    @Test
    public void theEventsJobUploadsTheInstallEvent() throws Exception {
        LastingJobScheduler.runDueJobs();
        StringBuilder uploads = new StringBuilder();
        for (RecordedRequest upload : standIn.requests(HOST)) {
            uploads.append(upload.getBody().clone().readUtf8());
        }
        assertTrue(uploads.toString(), uploads.toString().contains("sdk.install"));
    }

    /**
     * A failed upload keeps the events for the next run (the job runs again only after its 12-hour period, which
     * WorkManager counts on the wall clock, so the worker's runs are made here).
     */
    @Test
    public void storedEventsAreKeptWhileTheHostIsDown() throws Exception {
        LastingJobScheduler.runDueJobs(); // the search needs the synced config
        standIn.setDown(HOST, true);
        MochaSdkSearchTest.search("happy"); // a search is tracked as searches_performed
        assertEquals(ListenableWorker.Result.retry(), upload());
        assertTrue(lastUpload(), lastUpload().contains("searches_performed"));

        standIn.setDown(HOST, false);
        assertTrue(upload() instanceof ListenableWorker.Result.Success);
        assertTrue(lastUpload(), lastUpload().contains("searches_performed"));

        int uploads = standIn.requests(HOST).size();
        assertTrue(upload() instanceof ListenableWorker.Result.Success);
        assertEquals("nothing is left to upload", uploads, standIn.requests(HOST).size());
    }
}
