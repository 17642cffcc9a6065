package ai.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

/** The suggestion strip's AI button's tooltip bar, against the completion stand-in (rephrase takes spellcheck's path with another task name). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp", shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class TooltipPresenterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    @Test
    public void spellcheckAndTranslatePutTheStandInsAnswerIntoTheFieldAndErrorsAndTheRateLimitShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        EditText field = new EditText(app);
        CalsaraIME ime = com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest.keyboardOn(field);
        View input = ime.inputView;
        com.qualeren.sdk.search.MochaSearchWidgetTest.type(ime, field, "teh cat"); // the strip shows as the user types
        View tooltipButton = ime.toolbarView.getSuggestionsView().getChildAt(1); // the suggestion strip's AI button
        standin.UserTouch.tap(tooltipButton);
        View bar = ime.toolbarView.findViewById(R.id.jalbedor_text_tooltip_toolbar);
        assertEquals(View.VISIBLE, bar.getVisibility());

        standin.UserTouch.tap(bar.findViewById(R.id.spellcheck_text));
        paste(input, "the cat");
        assertEquals("the cat", field.getText().toString());

        // Translate first asks for the target language: the answer's menu row lists them; a pick sends the request.
        standin.UserTouch.tap(tooltipButton);
        int asked = StandInServer.start().requests("completion.example").size();
        standin.UserTouch.tap(bar.findViewById(R.id.translate_text));
        CalsaraIMETest.textsOnceShown(input, shown -> shown.contains("Albanian"));
        assertEquals(asked, StandInServer.start().requests("completion.example").size()); // nothing asked yet
        standin.UserTouch.tap((View) CalsaraIMETest.find(input, "Albanian").getParent());
        paste(input, "[ALBANIAN] the cat");
        assertEquals("[ALBANIAN] the cat", field.getText().toString());
        assertEquals("Albanian", androidx.preference.PreferenceManager.getDefaultSharedPreferences(
                ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext).getString("target_translate_language", null)); // kept

        StandInServer.start().setDown("completion.example", true);
        try {
            standin.UserTouch.tap(tooltipButton);
            standin.UserTouch.tap(bar.findViewById(R.id.rephrase_text));
            String error = app.getString(R.string.jalbedor_text_error_generic);
            assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(error)).contains(error));
        } finally {
            StandInServer.start().setDown("completion.example", false);
        }

        // Ten requests in the last minute (in the graph's preferences: it keeps the first app's context): past the per-minute limit the limit overlay shows and no request is sent.
        org.json.JSONArray recent = new org.json.JSONArray();
        for (int i = 0; i < 10; i++) recent.put(System.currentTimeMillis() - 1000L * i);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(((injection.AppComponent) db.ContentPanelType.privateInstance).appContext).edit().putString("registered_network_requests", recent.toString()).commit();
        int requests = StandInServer.start().requests("completion.example").size();
        standin.UserTouch.tap(tooltipButton);
        standin.UserTouch.tap(bar.findViewById(R.id.spellcheck_text));
        app.recompose.ChatViewBinder screen = (app.recompose.ChatViewBinder) ((app.core.model.ScreenNavigator) ime.getNavigator()).peekTop();
        View overlay = ((bindings.RateLimitOverlayBinding) screen.binding.rateLimitOverlay).getRoot();
        CalsaraIMETest.textsOnceShown(input, shown -> overlay.isShown());
        assertTrue(overlay.isShown());
        assertEquals(requests, StandInServer.start().requests("completion.example").size());
    }

    /** Taps Paste on the answer that shows text, once it shows. */
    public static void paste(View input, String text) throws Exception {
        assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(text)).contains(text));
        View answer = CalsaraIMETest.find(input, text);
        while (answer.findViewById(R.id.action_paste) == null) answer = (View) answer.getParent();
        View paste = answer.findViewById(R.id.action_paste);
        assertTrue("the answer shows its Paste", paste.isShown());
        standin.UserTouch.tap(paste);
    }
}
