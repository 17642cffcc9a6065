package app.emoji;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.core.model.ScreenNavigator;
import app.keyboard2.KeyboardDependencies;
import app.mocha.support.KeyboardSupport;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The keyboard's vibes graph (KeyboardSupport.createVibesComponent over the IME's component) builds the emoji
 * section, and opening it puts the emoji presenter on the keyboard's screen stack. Nothing in the program opens
 * the section yet (the emoji button is not in KBToolbar.json); this guards the graph's joins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class VibesEmojiSectionTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void emojiSectionOpensTheEmojiPresenter() throws Exception {
        RunApp.enableKeyboard(RuntimeEnvironment.getApplication());
        CalsaraIME ime = Robolectric.buildService(CalsaraIME.class).create().get();
        ime.onCreateInputView();
        RunApp.startInput(ime, new EditText(RuntimeEnvironment.getApplication()));
        KeyboardDependencies vibes = KeyboardSupport.createVibesComponent(ime.imeComponent);
        VibesEmojiSection section = (VibesEmojiSection) vibes.analyticsRegistry.get();
        section.dismiss();
        assertTrue(((ScreenNavigator) ime.getNavigator()).peekTop() instanceof EmojiVibesPresenter);
    }
}
