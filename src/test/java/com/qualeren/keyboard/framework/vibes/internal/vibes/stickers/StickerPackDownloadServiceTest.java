/*
 * Checks that a failing sticker-pack download is broadcast as an error, tried again after a 5 s
 * delay and broadcast once more on a RETRY command. RxJava's computation scheduler is replaced by
 * a virtual-time TestScheduler, so the delay passes only when the test advances it. The plugins
 * are reset after each test, so later tests get the real schedulers again.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import keyboard.stickers.StickerPacksFragmentTest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class StickerPackDownloadServiceTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /**
     * The statuses list only grows, so counts of 1, 2 and 3 errors mark the first failure, the
     * timed retry and the RETRY command.
     */
    static long errors(List<StickerDownloadState> statuses) {
        return statuses.stream().filter(s -> s instanceof StickerDownloadError).count();
    }

    /** A failed pack download is broadcast as an error and tried again 5 s later; RETRY broadcasts the last status again. */
    @Test
    public void aFailedDownloadIsRetried() throws Exception {
        TestScheduler time = new TestScheduler();
        // Every request for a computation scheduler now gets the virtual one; this is set before
        // the service starts.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        // Runs the due jobs that sync the sticker packs, before "food" is asked for.
        standin.LastingJobScheduler.runDueJobs();
        Application app = RuntimeEnvironment.getApplication();
        List<StickerDownloadState> statuses = StickerPacksFragmentTest.statuses(app);
        ServiceController<StickerPackDownloadService> service = StickerPacksFragmentTest.download(app, "food");
        StickerPacksFragmentTest.await(() -> errors(statuses) == 1);
        StickerDownloadError error = (StickerDownloadError) statuses.get(statuses.size() - 1);
        assertTrue(String.valueOf(error.exception), error.exception instanceof FileNotFoundException);

        // Advancing 5 s of virtual time fires the retry, which fails the same way and adds the
        // second error.
        time.advanceTimeBy(5, TimeUnit.SECONDS);
        StickerPacksFragmentTest.await(() -> errors(statuses) == 2);

        // A second start command, with start id 2, asks for RETRY; the last status was the error,
        // so a third error arrives.
        service.withIntent(new Intent().putExtra("action", ServiceAction.RETRY)).startCommand(0, 2);
        StickerPacksFragmentTest.await(() -> errors(statuses) == 3);
        assertEquals("food", statuses.get(statuses.size() - 1).getPackId());
    }
}
