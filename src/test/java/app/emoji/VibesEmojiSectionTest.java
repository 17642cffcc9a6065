package app.emoji;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import standin.UserTouch;

/**
 * The toolbar's emoji button (the vibes graph's emoji section) opens the emoji panel: a search that finds
 * nothing shows the empty state, a search for "smile" lists emojis from the bundled search database, and a
 * tapped emoji goes into the field and into the recents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class VibesEmojiSectionTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void emojiButtonOpensThePanelWhoseSearchTypesAnEmoji() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        UserTouch.tap(ime.toolbarView.buttonViews.get(1)); // KBToolbar.json: the emoji button follows the logo
        EmojiVibesPresenter presenter = (EmojiVibesPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        UserTouch.tap(presenter.screen.getSearchField());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the window lays the keys out below the field
        ToolbarViewTest.type("qx");
        View empty = presenter.screen.screenHandler.emptyContentPreview;
        keyboard.stickers.StickerPacksFragmentTest.await(() -> empty.getVisibility() == View.VISIBLE);
        ToolbarViewTest.press(Keyboard.CODE_DELETE);
        ToolbarViewTest.press(Keyboard.CODE_DELETE);
        for (char c : "smile".toCharArray()) { // at a person's pace: each letter's search comes back before the next
            ToolbarViewTest.press(c);
            Thread.sleep(150);
            ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        }
        assertEquals("smile", presenter.screen.getSearchField().getText().toString());
        RecyclerView results = presenter.screen.screenHandler.contentPreviewList;
        keyboard.stickers.StickerPacksFragmentTest.await(() -> results.getAdapter().getItemCount() > 0 && empty.getVisibility() == View.GONE);
        TextView first = (TextView) ((ViewGroup) results.getChildAt(0)).getChildAt(0);
        UserTouch.tap(first);
        keyboard.stickers.StickerPacksFragmentTest.await(() -> field.length() > 0);
        assertEquals(first.getText().toString(), field.getText().toString());
        // The tapped emoji is kept first in the recents (VibesDB, recent_emojis).
        java.util.function.Supplier<java.util.List<emoji.recents.EmojiRecord>> recents = () -> java.util.concurrent.CompletableFuture
                .supplyAsync(presenter.emojiRepo.recentStore::getRecentEmojis).join(); // Room refuses the main thread
        keyboard.stickers.StickerPacksFragmentTest.await(() -> !recents.get().isEmpty());
        assertEquals(first.getText().toString(), recents.get().get(0).id);
    }

}
