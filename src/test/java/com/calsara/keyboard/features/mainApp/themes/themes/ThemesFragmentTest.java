/*
 * Drives the Themes tab of the main app as a user would, and checks what applying a theme does.
 * themesTab starts the main app, runs due jobs and reopens the tab until the synced themes are
 * listed. position, item, card and name look a theme up by id in the adapter's current items, and
 * apply taps through the theme picker. The keyboard test then builds the input method service
 * after a theme is chosen and reads the colours it shows. MainAppActivityTest reuses tapTab.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.theme2.ThemeRepository;
import app.themepicker.ThemePickerFragment;
import app.themes2.DownloadableKeyboardTheme;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.google.android.material.navigation.NavigationBarItemView;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.sdk.MochaSdkException;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.UserTouch;
import tabs.TabType;

/**
 * Every test here runs on an h800dp screen, with RunApp.InputMethodManagerWithShortcuts as the
 * shadow for the input method manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp", shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ThemesFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * Depth-first search over the fragments and their children, returning null when nothing
     * matches. Only added fragments are searched into, since getChildFragmentManager throws for a
     * fragment with no host.
     */
    static ThemesFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ThemesFragment) return (ThemesFragment) fragment;
            ThemesFragment child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * The adapter's items can mix kinds, so only ThemeItemViewModel entries are compared by theme
     * id. A result of -1 means the id is not listed, and themesTab relies on that.
     */
    public static int position(ThemesFragment fragment, String id) {
        List items = fragment.getThemesAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ThemeItemViewModel && ((ThemeItemViewModel) items.get(i)).theme.getId().equals(id)) return i;
        }
        return -1;
    }

    public static ThemeItemViewModel item(ThemesFragment themes, String id) {
        // Precondition: the id is listed; otherwise position gives -1 and get throws.
        return (ThemeItemViewModel) themes.getThemesAdapter().items.get(position(themes, id));
    }

    /**
     * The Themes tab once it lists the synced themes. A tab opened while the app still downloads a synced theme
     * lists neither it nor Ocean until it is opened again (Lava, whose archive is missing, is always listed).
     */
    public static ThemesFragment themesTab() throws Exception {
        MainAppActivity activity = MainAppActivityTest.start();
        // Runs the jobs that are due after start, so the tab can find the synced themes.
        standin.LastingJobScheduler.runDueJobs();
        // A one-element array, because the await lambda must store the fragment it finds and a
        // lambda can only capture effectively final locals.
        ThemesFragment[] themes = new ThemesFragment[1];
        // Loops while no tab is found or it lacks Ocean. Each round goes to Home and back to
        // Themes so the tab opens afresh, then waits until Lava is listed. The assertion caps this
        // at ten openings.
        for (int opened = 0; themes[0] == null || position(themes[0], "kt-ocean") < 0; opened++) {
            assertTrue(opened < 10);
            tapTab(activity, TabType.Home);
            tapTab(activity, TabType.Themes);
            keyboard.stickers.StickerPacksFragmentTest.await(() -> (themes[0] = find(activity.getSupportFragmentManager().getFragments())) != null
                    && position(themes[0], "kt-lava") >= 0);
        }
        return themes[0];
    }

    public static void tapTab(MainAppActivity activity, TabType tab) {
        // The bottom navigation view's first child holds the item views. An item matches when its
        // menu id equals the TabType ordinal, so nothing is tapped if the menu ids do not follow
        // the ordinals.
        ViewGroup items = (ViewGroup) activity.bottomNavigationView.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((NavigationBarItemView) items.getChildAt(i)).getItemData().getItemId() == tab.ordinal()) UserTouch.tap(items.getChildAt(i));
        }
    }

    static View card(ThemesFragment themes, String id) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out card, so
        // reading itemView then throws. The theme must be listed and on screen.
        return themes.binding.recyclerView.findViewHolderForAdapterPosition(position(themes, id)).itemView;
    }

    public static void tap(ThemesFragment themes, String id) {
        UserTouch.tap(card(themes, id));
    }

    /** Taps the theme's card (a downloadable theme's first tap downloads it), then the picker's Apply. */
    static void apply(ThemesFragment themes, String id) throws Exception {
        // A downloadable theme's item is replaced once its download finishes. Waiting for that
        // means the second tap below opens the picker for the downloaded theme.
        if (item(themes, id).theme instanceof DownloadableKeyboardTheme) {
            tap(themes, id);
            keyboard.stickers.StickerPacksFragmentTest.await(() -> !(item(themes, id).theme instanceof DownloadableKeyboardTheme));
        }
        tap(themes, id);
        ThemePickerFragment[] picker = new ThemePickerFragment[1];
        // Waits until the picker is attached under the theme_picker tag and its presenter holds
        // the theme, so Apply acts on that theme.
        keyboard.stickers.StickerPacksFragmentTest.await(() -> (picker[0] = (ThemePickerFragment) themes.getChildFragmentManager().findFragmentByTag("theme_picker")) != null
                && picker[0].getPresenter().theme != null);
        // Apply is found by its text in the picker dialog's window.
        UserTouch.tap(CalsaraIMETest.find(picker[0].requireDialog().getWindow().getDecorView(), "Apply"));
    }

    static String name(ThemesFragment themes, String id) {
        return ((TextView) card(themes, id).findViewById(R.id.name)).getText().toString();
    }

    /** The Themes tab names its themes; a synced theme, downloaded and applied in the picker, colours the keyboard's toolbar and keys. */
    @Test
    public void themesTabAppliesASyncedThemeToTheKeyboard() throws Exception {
        ThemesFragment themes = themesTab();
        ThemeRepository repository = (ThemeRepository) themes.presenter.repository;
        // The Default theme is the repository's first entry, and its id is read from there rather
        // than written out.
        assertEquals("Default", name(themes, repository.themes.get(0).themeId));
        apply(themes, "kt-ocean");
        assertEquals("kt-ocean", repository.getSelectedTheme().themeId);
        assertEquals("Ocean", name(themes, "kt-ocean"));
        // The keyboard, shown next, takes ocean.zip's colours: kb3_toolbar_bg_color and kb15_keyboard_background_color.
        RunApp.enableKeyboard(RuntimeEnvironment.getApplication());
        // A fresh CalsaraIME is created after the theme is applied, then given an input view and
        // started on an EditText, so it reads the current selection.
        CalsaraIME ime = Robolectric.buildService(CalsaraIME.class).create().get();
        ime.onCreateInputView();
        RunApp.startInput(ime, new EditText(RuntimeEnvironment.getApplication()));
        // The colours may arrive later, so the check waits until the toolbar background is a
        // ColorDrawable before reading it.
        keyboard.stickers.StickerPacksFragmentTest.await(() -> ime.toolbarView.getBackground() instanceof ColorDrawable);
        assertEquals(0xFF0D47A1, ((ColorDrawable) ime.toolbarView.getBackground()).getColor());
        assertEquals(0xFF0D47A1, ((ColorDrawable) KeyboardSwitcher.getInstance().mainKeyboardView.getBackground()).getColor());
    }

    /** Once another theme is applied, the Default theme's picker applies it again. */
    @Test
    public void defaultThemeCanBeChosenAgain() throws Exception {
        ThemesFragment themes = themesTab();
        ThemeRepository repository = (ThemeRepository) themes.presenter.repository;
        apply(themes, "kt-forest");
        assertEquals("kt-forest", repository.getSelectedTheme().themeId);
        // Read after kt-forest is selected. Applying the first entry again must make it the
        // selection once more.
        String defaultId = repository.themes.get(0).themeId;
        apply(themes, defaultId);
        assertEquals(defaultId, repository.getSelectedTheme().themeId);
    }

    /** A downloaded file whose checksum is not the one the SDK gave fails the download with the checksum error. */
    @Test
    public void aWrongChecksumFailsTheDownload() throws Exception {
        ThemeRepository repository = (ThemeRepository) themesTab().presenter.repository;
        // Points at the Ocean archive URL but gives a checksum of "0123", which the downloaded
        // file does not match.
        DownloadableKeyboardTheme theme = new DownloadableKeyboardTheme("kt-ocean", "", "", "",
                "https://assets.sdk.example/themes/ocean.zip", "0123", 0L, "Ocean");
        try {
            // blockingGet throws a RuntimeException whose cause must be the MochaSdkException
            // naming the expected checksum. fail() catches a download that succeeds, and
            // String.valueOf(cause) shows the actual cause when the check fails.
            repository.downloadTheme(theme, null).blockingGet();
            fail();
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            assertTrue(String.valueOf(cause), cause instanceof MochaSdkException && cause.getMessage().contains("does not match expected checksum (0123)"));
        }
    }
}
