package com.calsara.keyboard.features.mainApp.themes.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.theme2.ThemeRepository;
import app.themepicker.ThemePickerFragment;
import app.themes2.DownloadableKeyboardTheme;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.qualeren.sdk.MochaSdkException;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tabs.TabType;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ThemesFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    static ThemesFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ThemesFragment) return (ThemesFragment) fragment;
            ThemesFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments()) : null;
            if (child != null) return child;
        }
        return null;
    }

    public static int position(ThemesFragment fragment, String id) {
        List items = fragment.getThemesAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ThemeItemViewModel && ((ThemeItemViewModel) items.get(i)).theme.getId().equals(id)) return i;
        }
        return -1;
    }

    public static ThemesFragment themesTab() throws Exception {
        standin.LastingJobScheduler.runDueJobs();
        MainAppActivity activity = MainAppActivityTest.start();
        activity.bottomNavigationView.setSelectedItemId(TabType.Themes.ordinal());
        ThemesFragment[] themes = new ThemesFragment[1];
        keyboard.stickers.StickerPacksFragmentTest.await(() -> (themes[0] = find(activity.getSupportFragmentManager().getFragments())) != null
                && position(themes[0], "kt-ocean") >= 0);
        return themes[0];
    }

    public static void tap(ThemesFragment themes, String id) {
        int at = position(themes, id);
        themes.getThemesAdapter().onItemClick.invoke(themes.getThemesAdapter().items.get(at), at);
    }

    /** After a content sync the Themes tab lists the synced themes; a tap downloads one, a second tap opens the picker, which applies it to the keyboard. */
    @Test
    public void themesTabDownloadsAndAppliesASyncedTheme() throws Exception {
        ThemesFragment themes = themesTab();
        ThemeRepository repository = (ThemeRepository) themes.presenter.repository;
        tap(themes, "kt-ocean");
        keyboard.stickers.StickerPacksFragmentTest.await(() -> repository.database.themeDao().findById("kt-ocean") != null);
        keyboard.stickers.StickerPacksFragmentTest.await(() -> !(((ThemeItemViewModel) themes.getThemesAdapter().items.get(position(themes, "kt-ocean"))).theme instanceof DownloadableKeyboardTheme));
        tap(themes, "kt-ocean");
        shadowOf(Looper.getMainLooper()).idle();
        ThemePickerFragment picker = (ThemePickerFragment) themes.getChildFragmentManager().findFragmentByTag("theme_picker");
        keyboard.stickers.StickerPacksFragmentTest.await(() -> picker.getPresenter().theme != null);
        picker.getBinding().themePickerOverlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kt-ocean", repository.getSelectedTheme().themeId);
        // The keyboard, shown next, takes the theme's colours: its toolbar has ocean.zip's kb3_toolbar_bg_color.
        RunApp.enableKeyboard(RuntimeEnvironment.getApplication());
        CalsaraIME ime = Robolectric.buildService(CalsaraIME.class).create().get();
        ime.onCreateInputView();
        RunApp.startInput(ime, new EditText(RuntimeEnvironment.getApplication()));
        keyboard.stickers.StickerPacksFragmentTest.await(() -> ime.toolbarView.getBackground() instanceof ColorDrawable);
        assertEquals(0xFF0D47A1, ((ColorDrawable) ime.toolbarView.getBackground()).getColor());
    }

    /** A downloaded file whose checksum is not the one the SDK gave fails the download with the checksum error. */
    @Test
    public void aWrongChecksumFailsTheDownload() throws Exception {
        ThemeRepository repository = (ThemeRepository) themesTab().presenter.repository;
        DownloadableKeyboardTheme theme = new DownloadableKeyboardTheme("kt-ocean", "", "", "",
                "https://assets.sdk.example/themes/ocean.zip", "0123", 0L, "Ocean");
        try {
            repository.downloadTheme(theme, null).blockingGet();
            fail();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            assertTrue(String.valueOf(cause), cause instanceof MochaSdkException && cause.getMessage().contains("does not match expected checksum (0123)"));
        }
    }
}
