package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The toolbar's stickers button (StickersPresenter) opens the stickers panel (StickersVibe) where the field takes
 * stickers (StickerContentFilter); on a plain-text field the panel refuses with a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class StickersVibeTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void stickersPanelOpensOnlyWhereTheFieldTakesStickers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        ScreenNavigator navigator = (ScreenNavigator) ime.getNavigator();
        ime.toolbarView.buttonViews.get(3).performClick(); // KBToolbar.json: the stickers button follows the GIFs one
        ShadowLooper.idleMainLooper();
        assertNull(navigator.peekTop());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        EditText field = new AppCompatEditText(app);
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/png"}, (view, payload) -> null);
        RunApp.startInput(ime, field);
        RunApp.settle(); // the toolbar's buttons are made again for the new field
        ime.toolbarView.buttonViews.get(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(navigator.peekTop()), navigator.peekTop() instanceof StickersVibe);
    }
}
