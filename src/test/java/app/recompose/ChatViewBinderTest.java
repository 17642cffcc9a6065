package app.recompose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** The tooltip bar's answer list: the translation menu's language choice, against the completion stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ChatViewBinderTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    @Test
    public void aLanguageChosenInTheTranslationMenuIsKeptAndTheTranslationUsesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(ChatScreenPresenterTest.graph());
        preferences.edit().remove("target_translate_language").remove("registered_network_requests").commit();
        EditText field = new EditText(app);
        field.setText("teh cat");
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        View input = CalsaraIMETest.showInWindow(ime);
        ime.toolbarView.getSuggestionsView().getChildAt(1).performClick(); // the suggestion strip's AI button
        int requests = StandInServer.start().requests("completion.example").size();
        ime.toolbarView.findViewById(R.id.jalbedor_text_tooltip_toolbar).findViewById(R.id.translate_text).performClick();

        // With no language chosen yet, the menu lists the languages and nothing is asked of the server.
        assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains("Arabic")).contains("Arabic"));
        assertEquals(requests, StandInServer.start().requests("completion.example").size());
        ((View) CalsaraIMETest.find(input, "Arabic").getParent()).performClick();
        assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains("[ARABIC] teh cat")).contains("[ARABIC] teh cat"));
        assertEquals("Arabic", preferences.getString("target_translate_language", null));
    }
}
