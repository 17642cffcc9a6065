package keyboard.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.StickerAdapter;
import app.model.StickerPackFragment;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ServiceAction;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloadState;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloaded;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloading;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerPackDownloadService;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import standin.UserTouch;
import tabs.TabType;

@RunWith(RobolectricTestRunner.class)
public class StickerPacksFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * Polls at most 600 times, each time idling the main looper and sleeping 50 ms, so it waits
     * about 30 seconds at most; the last assert fails the test if the condition never became true.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The download statuses that the service broadcasts, as a screen receives them. */
    public static List<StickerDownloadState> statuses(Context context) {
        // A copy-on-write list, so the test can read statuses while the receiver keeps appending
        // to it.
        List<StickerDownloadState> statuses = new CopyOnWriteArrayList<>();
        // Registered before Download is tapped, so the first status, the downloading one, is
        // captured too.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                statuses.add((StickerDownloadState) intent.getSerializableExtra(StickerPackDownloadService.PROGRESS_EXTRA));
            }
        }, new IntentFilter(StickerPackDownloadService.PROGRESS_BROADCAST_ACTION));
        return statuses;
    }

    public static ServiceController<StickerPackDownloadService> download(Context context, String id) {
        Intent intent = new Intent(context, StickerPackDownloadService.class)
                .putExtra("action", ServiceAction.DOWNLOAD).putExtra("ids", new String[] {id});
        // Flags 0 and start id 1: the service gets a single start carrying the given pack id.
        return Robolectric.buildService(StickerPackDownloadService.class, intent).create().startCommand(0, 1);
    }

    /** The system's part: each start of StickerPackDownloadService that the app asked for reaches the one running service. */
    public static ServiceController<StickerPackDownloadService> deliverStarts(ServiceController<StickerPackDownloadService> running) {
        // Drains every recorded start, skipping other services; if none matches, running is
        // returned unchanged, possibly null.
        for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (!start.getComponent().getClassName().equals(StickerPackDownloadService.class.getName())) continue;
            // The first matching start creates the service; every later one reuses it, as a
            // running service would receive them.
            if (running == null) running = Robolectric.buildService(StickerPackDownloadService.class, start).create();
            running.withIntent(start).startCommand(0, 1);
        }
        return running;
    }

    /** After a content sync the Stickers tab lists the packs; a tap on a row opens that pack's screen. */
    public static StickerPackFragment openPack(int row) throws Exception {
        MainAppActivity activity = MainAppActivityTest.start();
        standin.LastingJobScheduler.runDueJobs(); // after the app's start (a debug build's starts its SDK past the variant's choice)
        ThemesFragmentTest.tapTab(activity, TabType.Stickers);
        StickerPacksFragment packs = (StickerPacksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = packs.requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() instanceof StickerPackAdapter && list.getChildCount() == 2);
        assertEquals("animals", ((StickerPack) ((StickerPackAdapter) list.getAdapter()).items.get(0)).stickerId);
        UserTouch.tap(list.getChildAt(row));
        StickerPackFragment pack = (StickerPackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The pack screen is replaced in the same container, so it is ready only once its sticker
        // adapter is set.
        await(() -> pack.getBinding().recyclerView.getAdapter() instanceof StickerAdapter);
        return pack;
    }

    static String shown(StickerPackFragment pack, int id) {
        return ((TextView) pack.requireView().findViewById(id)).getText().toString();
    }

    /** A pack's screen downloads it: its Download button starts the service, whose progress shows there, then the toast. */
    @Test
    public void stickersTabListsOpensAndDownloadsAPack() throws Exception {
        StickerPackFragment pack = openPack(0);
        assertEquals("animals", shown(pack, R.id.title));
        // A single sticker in the pack, so one file completes the whole download.
        assertEquals(1, pack.getBinding().recyclerView.getAdapter().getItemCount());

        List<StickerDownloadState> statuses = statuses(pack.requireContext());
        UserTouch.tap(pack.requireView().findViewById(R.id.download_button));
        // The tap only asks for the service; nothing downloads until this delivers the start.
        deliverStarts(null);
        await(() -> statuses.contains(new StickerDownloaded("animals")));
        // With one sticker, the first progress broadcast already reports the fraction 1f for
        // animals.
        assertEquals(new StickerDownloading(1f, "animals"), statuses.get(0));
        // The full fraction shows as 100 on the progress bar.
        assertEquals(100, ((ProgressBar) pack.requireView().findViewById(R.id.download_progress)).getProgress());
        assertEquals(pack.getString(R.string.mocha_vibes_stickers_download_success), shown(pack, R.id.download_status));
        assertTrue(ShadowToast.showedToast(pack.getString(R.string.mocha_vibes_stickers_download_success)));
        // The file is written under the graph's context, the first app's, not under the current
        // application's files.
        assertTrue(new File(((injection.AppComponent) db.ContentPanelType.privateInstance).appContext.getFilesDir(), "vibes/animals/v-cat.png").isFile());
    }

    /** A pack whose download fails (food: its coffee.png is missing) shows the failure, and a tap on Download tries again. */
    @Test
    public void aFailedPackShowsItsErrorAndATapRetries() throws Exception {
        // A TestScheduler advances only when told, so the service's own delayed retry never fires
        // and any new request comes from the tap.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler()); // the service's own retry waits
        try {
            StickerPackFragment pack = openPack(1);
            UserTouch.tap(pack.requireView().findViewById(R.id.download_button));
            ServiceController<StickerPackDownloadService> service = deliverStarts(null);
            await(() -> pack.getString(R.string.mocha_vibes_stickers_download_failed).equals(shown(pack, R.id.download_status)));
            standin.StandInServer server = standin.StandInServer.start();
            // Counted after the failure shows, so the await below passes only once the retry makes
            // a new coffee.png request.
            int tries = coffeeRequests(server);
            UserTouch.tap(pack.requireView().findViewById(R.id.download_button));
            // The same controller, so the second start reaches the service that already ran the
            // first.
            deliverStarts(service);
            await(() -> coffeeRequests(server) > tries);
        } finally {
            // Restores RxJava's default schedulers even if an assert fails, so later tests do not
            // inherit the TestScheduler.
            RxJavaPlugins.reset();
        }
    }

    static int coffeeRequests(standin.StandInServer server) {
        // Requests to the assets host whose path ends in coffee.png, the food pack's missing file.
        return (int) server.requests("assets.sdk.example").stream().filter(r -> r.getPath().endsWith("coffee.png")).count();
    }

    /** The pack screen's back arrow goes back to the list. */
    @Test
    public void packScreensBackArrowGoesBackToTheList() throws Exception {
        FragmentActivity activity = openPack(0).requireActivity();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Taps each image button in the toolbar; the back arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) UserTouch.tap(toolbar.getChildAt(i));
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StickerPacksFragment);
    }
}
