package com.qualeren.sdk.events.internal;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.qualeren.sdk.MochaSdk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.mockwebserver.RecordedRequest;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tracked events are stored in the events database and the event worker uploads them to the events host. */
@RunWith(RobolectricTestRunner.class)
public class EventWorkerTest {
    private static StandInServer standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandInServer.start();
    }

    private static ListenableWorker.Result upload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(() -> new EventWorker(context, params).doWork()).get();
        } finally {
            executor.shutdown();
        }
    }

    private static String lastUpload() {
        List<RecordedRequest> uploads = standIn.requests("track.events.example");
        return uploads.isEmpty() ? "" : uploads.get(uploads.size() - 1).getBody().clone().readUtf8();
    }

    /** The SDK's start stores its install event; the worker uploads it, and a failed upload keeps it for the next. */
    @Test
    public void storedEventsAreUploadedAndKeptWhileTheHostIsDown() throws Exception {
        MochaSdk.Events();
        Thread.sleep(1000);

        standIn.setDown("track.events.example", true);
        assertEquals(ListenableWorker.Result.retry(), upload());
        assertTrue(lastUpload(), lastUpload().contains("sdk.install"));

        standIn.setDown("track.events.example", false);
        assertTrue(upload() instanceof ListenableWorker.Result.Success);
        assertTrue(lastUpload(), lastUpload().contains("sdk.install"));

        int uploads = standIn.requests("track.events.example").size();
        assertTrue(upload() instanceof ListenableWorker.Result.Success);
        assertEquals("nothing is left to upload", uploads, standIn.requests("track.events.example").size());
    }
}
