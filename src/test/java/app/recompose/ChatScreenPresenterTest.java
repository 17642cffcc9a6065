package app.recompose;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** The AI text button's chat panel, against the completion stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ChatScreenPresenterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aSentMessageAndTheStandInsReplyShowAndAreStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        // The graph keeps the first app's context: no earlier test's requests count against the rate limit.
        android.content.Context graph = ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(graph).edit().remove("registered_network_requests").commit();
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        ime.toolbarView.buttonViews.get(6).performClick(); // KBToolbar.json's AI text button
        ChatScreenPresenter chat = (ChatScreenPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();

        String title = app.getString(com.redraw.keyboard.theme.newkeyboard2018.R.string.jalbedor_text_welcome_title);
        assertTrue(CalsaraIMETest.textsOnceShown(input, texts -> texts.contains(title)).contains(title));
        // The user drags the list open: the welcome is shown under its title.
        ((com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView) chat.binding.list).getExpandListener().invoke();
        String welcome = app.getString(com.redraw.keyboard.theme.newkeyboard2018.R.string.jalbedor_text_welcome_subtitle);
        assertTrue(CalsaraIMETest.textsOnceShown(input, texts -> texts.contains(welcome)).contains(welcome));

        EditText field = (EditText) chat.binding.inputField;
        field.setText("teh dog");
        field.onEditorAction(4); // the send action
        java.util.List<String> shown = CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("the dog"));
        assertTrue(shown.toString(), shown.contains("the dog"));

        android.database.Cursor rows = android.database.sqlite.SQLiteDatabase.openDatabase(graph.getDatabasePath("jalbedor_text").getPath(), null, 0)
                .rawQuery("SELECT text FROM messages ORDER BY id", null);
        StringBuilder texts = new StringBuilder();
        while (rows.moveToNext()) texts.append(rows.getString(0)).append('|');
        assertTrue(texts.toString(), texts.toString().endsWith("|teh dog|the dog|")); // after the welcome's rows
    }
}
