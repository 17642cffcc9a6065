/*
 * Drives the main app under Robolectric from a content sync to a wallpaper preview, then sets that
 * wallpaper through the preview's dialog and checks Robolectric's wallpaper manager. preview()
 * starts the activity, runs the queued sync jobs, marks the device online, opens the Themes tab
 * and its Wallpapers page, and taps the only listed wallpaper. set() takes that preview, taps
 * Apply and one of the dialog's choices, and polls until the bitmap for the given screen flag
 * becomes a different object. The tests chain the two helpers.
 */
package app.viewstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.wallpaper.WallpaperPreviewDialog;
import app.wallpapers.WallpapersAdapter;
import app.wallpapers.WallpapersFragment;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import keyboard.stickers.StickerPacksFragmentTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tabs.TabType;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** After a content sync, the Themes tab's Wallpapers page lists the synced wallpaper; a tap opens its preview. */
    public static WallpaperFragment preview() throws Exception {
        MainAppActivity activity = MainAppActivityTest.start();
        standin.LastingJobScheduler.runDueJobs();
        com.calsara.keyboard.RunApp.online(RuntimeEnvironment.getApplication());
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, TabType.Themes);
        // The pager gets its pages once the screen's check has run; then the user taps the Wallpapers tab.
        ViewPager2 pager = activity.findViewById(R.id.pager);
        // A one-element array lets the await lambda store the tab strip it finds, because a lambda
        // can only capture effectively final locals.
        ViewGroup[] tabs = new ViewGroup[1];
        // Waits until the pager has an adapter and the tab strip's first child holds at least two
        // tabs, so index 1 (Wallpapers) exists for the tap below.
        StickerPacksFragmentTest.await(() -> pager.getAdapter() != null && (tabs[0] = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0)) != null && tabs[0].getChildCount() > 1);
        standin.UserTouch.tap(tabs[0].getChildAt(1));
        RecyclerView[] list = new RecyclerView[1];
        StickerPacksFragmentTest.await(() -> {
            // Scans the container fragment's child fragments on each poll. A later
            // WallpapersFragment with a view overwrites an earlier one.
            for (Fragment page : activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments()) {
                if (page instanceof WallpapersFragment && page.getView() != null) list[0] = page.getView().findViewById(R.id.recycler_view);
            }
            // Exactly one child row is expected: the sync yields a single wallpaper.
            return list[0] != null && list[0].getAdapter() instanceof WallpapersAdapter && list[0].getChildCount() == 1;
        });
        standin.UserTouch.tap(list[0].getChildAt(0));
        // After the tap, the container holds the preview. The cast throws ClassCastException if
        // another fragment is shown.
        WallpaperFragment wallpaper = (WallpaperFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The preview gets its image address from the "wallpaper_url" argument.
        assertEquals("https://assets.sdk.example/wallpapers/dunes.png", wallpaper.requireArguments().getString("wallpaper_url"));
        return wallpaper;
    }

    /** Taps the preview's button, then the dialog's choice, and waits until the screen named by flag has a new image. */
    static WallpaperManager set(WallpaperFragment wallpaper, int choice, int flag) throws Exception {
        android.view.View apply = wallpaper.getView().findViewById(R.id.apply_button);
        assertTrue(apply.isEnabled());
        standin.UserTouch.tap(apply);
        WallpaperPreviewDialog dialog = null;
        for (Fragment child : wallpaper.getChildFragmentManager().getFragments()) {
            if (child instanceof WallpaperPreviewDialog) dialog = (WallpaperPreviewDialog) child;
        }
        WallpaperManager manager = WallpaperManager.getInstance(wallpaper.requireActivity());
        // The check is by identity, so any newly set Bitmap object counts as a change, even one
        // with equal pixels.
        Bitmap before = shadowOf(manager).getBitmap(flag);
        standin.UserTouch.tap(dialog.getDialog().findViewById(choice));
        // Up to 100 rounds of main-looper idling plus 50 ms sleep, about 5 s, for the background
        // image load to reach the manager.
        for (int i = 0; i < 100 && shadowOf(manager).getBitmap(flag) == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(shadowOf(manager).getBitmap(flag) != before);
        return manager;
    }

    /** Online, a listed wallpaper's preview lets it be set; its button opens the dialog, whose Home choice sets it as the home screen's only. */
    @Test
    public void previewOpensTheSetWallpaperDialog() throws Exception {
        WallpaperManager manager = set(preview(), R.id.set_home, WallpaperManager.FLAG_SYSTEM);
        // The home screen's bitmap is expected to be 32 pixels wide, and the lock screen's stays
        // unset.
        assertEquals(32, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** The Lock choice sets the lock screen's only; Both sets both screens'. */
    @Test
    public void lockAndBothChoicesSetTheirScreens() throws Exception {
        WallpaperFragment wallpaper = preview();
        WallpaperManager manager = set(wallpaper, R.id.set_lock, WallpaperManager.FLAG_LOCK);
        assertEquals(32, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        set(wallpaper, R.id.set_both, WallpaperManager.FLAG_LOCK);
        // The earlier set call waited for the lock bitmap to be replaced, since it already existed
        // from the Lock choice. The home bitmap, null until now, shows that Both also filled it.
        assertEquals(32, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
    }
}
