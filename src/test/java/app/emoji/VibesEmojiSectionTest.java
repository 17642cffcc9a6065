package app.emoji;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The toolbar's emoji button (the vibes graph's emoji section) opens the emoji panel: a search that finds
 * nothing shows the empty state, a search for "smile" lists emojis from the bundled search database, and a
 * tapped emoji goes into the field and into the recents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class VibesEmojiSectionTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void emojiButtonOpensThePanelWhoseSearchTypesAnEmoji() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        ime.toolbarView.buttonViews.get(1).performClick(); // KBToolbar.json: the emoji button follows the logo
        EmojiVibesPresenter presenter = (EmojiVibesPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        presenter.screen.getSearchField().requestFocus();
        CalsaraIMETest.tap('q');
        CalsaraIMETest.tap('x');
        View empty = presenter.screen.screenHandler.emptyContentPreview;
        keyboard.stickers.StickerPacksFragmentTest.await(() -> empty.getVisibility() == View.VISIBLE);
        CalsaraIMETest.tap(Keyboard.CODE_DELETE);
        CalsaraIMETest.tap(Keyboard.CODE_DELETE);
        for (char c : "smile".toCharArray()) CalsaraIMETest.tap(c);
        RecyclerView results = presenter.screen.screenHandler.contentPreviewList;
        keyboard.stickers.StickerPacksFragmentTest.await(() -> results.getAdapter().getItemCount() > 0 && empty.getVisibility() == View.GONE);
        ime.inputView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        ime.inputView.layout(0, 0, ime.inputView.getMeasuredWidth(), ime.inputView.getMeasuredHeight());
        TextView first = (TextView) ((ViewGroup) results.getChildAt(0)).getChildAt(0);
        first.performClick();
        keyboard.stickers.StickerPacksFragmentTest.await(() -> field.length() > 0);
        assertEquals(first.getText().toString(), field.getText().toString());
        // The tapped emoji is kept first in the recents (VibesDB, recent_emojis).
        java.util.function.Supplier<java.util.List<emoji.recents.EmojiRecord>> recents = () -> java.util.concurrent.CompletableFuture
                .supplyAsync(presenter.emojiRepo.recentStore::getRecentEmojis).join(); // Room refuses the main thread
        keyboard.stickers.StickerPacksFragmentTest.await(() -> !recents.get().isEmpty());
        assertEquals(first.getText().toString(), recents.get().get(0).id);
    }

}
