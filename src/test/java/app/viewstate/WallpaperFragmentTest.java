package app.viewstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.wallpaper.WallpaperPreviewDialog;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** Online, a wallpaper's preview lets it be set; its button opens the dialog, whose Home choice sets it as the home screen's only. */
    @Test
    public void previewOpensTheSetWallpaperDialog() throws Exception {
        MainAppActivity activity = MainAppActivityTest.start();
        MainAppActivityTest.online(RuntimeEnvironment.getApplication());
        WallpaperFragment wallpaper = WallpaperFragment.Companion.newInstance("https://assets.sdk.example/wallpapers/dunes.png");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, wallpaper).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View apply = wallpaper.getView().findViewById(R.id.apply_button);
        assertTrue(apply.isEnabled());
        apply.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WallpaperPreviewDialog dialog = null;
        for (Fragment child : wallpaper.getChildFragmentManager().getFragments()) {
            if (child instanceof WallpaperPreviewDialog) dialog = (WallpaperPreviewDialog) child;
        }
        dialog.getDialog().findViewById(R.id.set_home).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        for (int i = 0; i < 100 && shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(32, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
