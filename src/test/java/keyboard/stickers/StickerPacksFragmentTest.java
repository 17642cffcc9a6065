package keyboard.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import app.model.StickerAdapter;
import app.model.StickerPackFragment;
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
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import tabs.TabType;

@RunWith(RobolectricTestRunner.class)
public class StickerPacksFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The download statuses that the service broadcasts, as a screen receives them. */
    public static List<StickerDownloadState> statuses(Context context) {
        List<StickerDownloadState> statuses = new CopyOnWriteArrayList<>();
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
        return Robolectric.buildService(StickerPackDownloadService.class, intent).create().startCommand(0, 1);
    }

    /** After a content sync the Stickers tab lists the packs; a tap opens one, and downloading it sends its progress and ends with a toast. */
    @Test
    public void stickersTabListsOpensAndDownloadsAPack() throws Exception {
        standin.LastingJobScheduler.runDueJobs();
        MainAppActivity activity = MainAppActivityTest.start();
        activity.bottomNavigationView.setSelectedItemId(TabType.Stickers.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        StickerPacksFragment packs = (StickerPacksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = packs.requireView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() instanceof StickerPackAdapter && list.getChildCount() == 2);
        assertEquals("animals", ((StickerPack) ((StickerPackAdapter) list.getAdapter()).items.get(0)).stickerId);

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StickerPackFragment pack = (StickerPackFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView stickers = pack.getBinding().recyclerView;
        await(() -> stickers.getAdapter() instanceof StickerAdapter);
        assertEquals("animals", ((TextView) pack.getBinding().title).getText().toString());
        assertEquals(1, stickers.getAdapter().getItemCount());

        List<StickerDownloadState> statuses = statuses(activity);
        download(activity, "animals");
        await(() -> statuses.contains(new StickerDownloaded("animals")));
        assertEquals(new StickerDownloading(1f, "animals"), statuses.get(0));
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.mocha_vibes_stickers_download_success)));
        assertTrue(new File(((injection.AppComponent) db.ContentPanelType.privateInstance).appContext.getFilesDir(), "vibes/animals/v-cat.png").isFile());
    }
}
