package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
import java.util.ArrayList;
import java.util.List;
import keyboard.stickers.StickerPacksFragmentTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.UserTouch;

/**
 * The toolbar's stickers button (StickersPresenter) opens the stickers panel (StickersVibe) where the field takes
 * stickers (StickerContentFilter); on a plain-text field the panel refuses with a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class StickersVibeTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void stickersPanelOpensOnlyWhereTheFieldTakesStickers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standin.LastingJobScheduler.runDueJobs();
        CalsaraIME ime = ToolbarViewTest.keyboardOn(new EditText(app));
        ScreenNavigator navigator = (ScreenNavigator) ime.getNavigator();
        View button = ime.toolbarView.buttonViews.get(3); // KBToolbar.json: the stickers button follows the GIFs one
        UserTouch.tap(button);
        assertNull(navigator.peekTop());
        assertTrue(!button.isEnabled() || ShadowToast.getTextOfLatestToast() != null); // disabled, or it says why

        EditText field = new AppCompatEditText(app);
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/png"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        RunApp.startInput(ime, field);
        RunApp.settle(); // the toolbar's buttons are made again for the new field
        UserTouch.tap(ime.toolbarView.buttonViews.get(3));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(navigator.peekTop()), navigator.peekTop() instanceof StickersVibe);

        // The synced stickers are listed; a tap puts one into the field through the input connection.
        RecyclerView stickers = ((StickersVibe) navigator.peekTop()).screen.screenHandler.getBinding().vibes;
        StickerPacksFragmentTest.await(() -> stickers.getChildCount() > 0);
        UserTouch.tap(stickers.getChildAt(stickers.getChildCount() - 1)); // Happy cat: the stand-in has no image for the other
        StickerPacksFragmentTest.await(() -> !received.isEmpty());
        assertEquals("content", received.get(0).getClip().getItemAt(0).getUri().getScheme());
    }
}
