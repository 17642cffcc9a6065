package app.recompose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The AI text button's chat panel, against the completion stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp", shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ChatScreenPresenterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    /** The graph keeps the first app's context (its preferences, database and network). */
    static Context graph() {
        return ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
    }

    /** The toolbar's AI text button (KBToolbar.json's) opens the chat on a keyboard started on the field. */
    static ChatScreenPresenter openChat(CalsaraIME ime) {
        // No earlier test's requests count against the rate limit.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(graph()).edit().remove("registered_network_requests").commit();
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(6));
        return (ChatScreenPresenter) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
    }

    /** The user taps the chat's field, types the text on the keys and sends it with the action key. */
    static void send(ChatScreenPresenter chat, String text) {
        standin.UserTouch.tap((View) chat.binding.inputField);
        ToolbarViewTest.type(text);
        ToolbarViewTest.press(com.qualeren.keyboard.inputmethod.keyboard.Keyboard.CODE_ENTER);
    }

    static int storedRows() {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(graph().getDatabasePath("jalbedor_text").getPath(), null, 0);
        try {
            return (int) android.database.DatabaseUtils.queryNumEntries(db, "messages");
        } finally {
            db.close();
        }
    }

    @Test
    public void aSentMessageAndTheStandInsReplyShowAreStoredAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        Context graph = graph();
        EditText host = new EditText(app);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(host);
        View input = ime.inputView;
        ChatScreenPresenter chat = openChat(ime);

        String title = app.getString(com.redraw.keyboard.theme.newkeyboard2018.R.string.jalbedor_text_welcome_title);
        assertTrue(CalsaraIMETest.textsOnceShown(input, texts -> texts.contains(title)).contains(title));
        // The user drags the list open: the welcome is shown under its title. (No drag can: the list is capped at the keyboard container's height less 48dp, README.)
        ((com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView) chat.binding.list).getExpandListener().invoke();
        String welcome = app.getString(com.redraw.keyboard.theme.newkeyboard2018.R.string.jalbedor_text_welcome_subtitle);
        assertTrue(CalsaraIMETest.textsOnceShown(input, texts -> texts.contains(welcome)).contains(welcome));

        send(chat, "teh dog");
        java.util.List<String> shown = CalsaraIMETest.textsOnceShown(input, texts -> texts.contains("the dog"));
        assertTrue(shown.toString(), shown.contains("the dog"));

        android.database.Cursor rows = android.database.sqlite.SQLiteDatabase.openDatabase(graph.getDatabasePath("jalbedor_text").getPath(), null, 0)
                .rawQuery("SELECT text FROM messages ORDER BY id", null);
        StringBuilder texts = new StringBuilder();
        while (rows.moveToNext()) texts.append(rows.getString(0)).append('|');
        assertTrue(texts.toString(), texts.toString().endsWith("|teh dog|the dog|")); // after the welcome's rows
        rows.close();

        // Clear shows in the opened chat once it holds more than the welcome; its dialog's Clear empties the list and
        // deletes all but the three oldest rows (the welcome's).
        View clear = (View) chat.binding.clearChat;
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick(); // shown only in the dragged-open chat, which a drag can't open (above)
        View root = input.getRootView();
        CalsaraIMETest.textsOnceShown(root, any -> root.findViewById(R.id.positive_button) != null && root.findViewById(R.id.positive_button).isLaidOut());
        standin.UserTouch.tap(root.findViewById(R.id.positive_button));
        CalsaraIMETest.textsOnceShown(input, any -> chat.adapter.getItemCount() == 0);
        assertEquals(0, chat.adapter.getItemCount());
        assertEquals(3, storedRows());
        assertEquals(View.GONE, clear.getVisibility());
    }

    /** A message typed on the keys goes with the keyboard's action key, and its reply shows: its Copy puts its text on the clipboard, its Paste into the field the keyboard edits. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aMessageTypedOnTheKeysIsSentWithTheActionKeyAndItsReplyShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        EditText host = new EditText(app);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(host);
        ChatScreenPresenter chat = openChat(ime);
        send(chat, "teh dog");
        CalsaraIMETest.textsOnceShown(ime.inputView, texts -> texts.contains("the dog"));
        View reply = CalsaraIMETest.find((View) chat.binding.list, "the dog");
        assertTrue("the reply's bubble takes the row's width", reply.getWidth() > 0);
        while (reply.findViewById(R.id.action_copy) == null) reply = (View) reply.getParent();
        standin.UserTouch.tap(reply.findViewById(R.id.action_copy));
        assertEquals("the dog", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        standin.UserTouch.tap(reply.findViewById(R.id.action_paste));
        assertEquals("the dog", host.getText().toString());
    }

    @Test
    public void pastTheRateLimitNoRequestIsSentAndServerDownOrOfflineShowTheirNotices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(new EditText(app));
        View input = ime.inputView;
        ChatScreenPresenter chat = openChat(ime);
        EditText field = (EditText) chat.binding.inputField;
        StandInServer server = StandInServer.start();

        // Fifty requests in the last hour: the limit message shows instead of the field, and a send makes no request.
        org.json.JSONArray recent = new org.json.JSONArray();
        for (int i = 0; i < 50; i++) recent.put(System.currentTimeMillis() - 1000L * i);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(graph()).edit().putString("registered_network_requests", recent.toString()).commit();
        String unavailable = app.getString(R.string.jalbedor_text_error_unavailable);
        assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(unavailable)).contains(unavailable));
        int requests = server.requests("completion.example").size();
        int rows = storedRows();
        field.setText("teh cat"); // the field is gone under the limit: no finger reaches it
        field.onEditorAction(4);
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(requests, server.requests("completion.example").size());
        assertEquals(rows, storedRows());

        // With the limit past and the server down, the send fails and the error shows.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(graph()).edit().remove("registered_network_requests").commit();
        CalsaraIMETest.textsOnceShown(input, shown -> !shown.isEmpty() && !shown.contains(unavailable));
        String error = app.getString(R.string.jalbedor_text_error_generic);
        server.setDown("completion.example", true);
        try {
            send(chat, "teh cow");
            assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(error)).contains(error));
        } finally {
            server.setDown("completion.example", false);
        }

        // Offline, the connection notice shows.
        Application graphApp = (Application) graph().getApplicationContext();
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) graphApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        try {
            String offline = app.getString(R.string.jalbedor_text_error_connection);
            assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(offline)).contains(offline));
        } finally {
            RunApp.online(graphApp);
        }
    }
}
