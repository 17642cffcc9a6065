package ai.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
        View paste = shownPaste(input, "the cat");
        // Only the answer offers its actions: the user drags the list down to the opening message, which shows none, and back.
        View list = (View) row(input, "the cat").getParent();
        String opening = "Check the spelling of this text";
        for (int i = 0; i < 5 && CalsaraIMETest.find(list, opening) == null; i++) standin.UserTouch.drag(list, 0.2f, 0.8f);
        assertFalse("the opening message shows no Paste", row(input, opening).findViewById(R.id.action_paste).isShown());
        for (int i = 0; i < 5 && !inView(list, paste); i++) standin.UserTouch.drag(list, 0.8f, 0.2f);
        standin.UserTouch.tap(paste);
        assertEquals("the cat", field.getText().toString());

        // The answer's Recompose asks again, twice: each new answer is brought into view.
        standin.UserTouch.tap(tooltipButton);
        standin.UserTouch.tap(bar.findViewById(R.id.spellcheck_text));
        for (int again = 0; again < 2; again++) {
            shownPaste(input, "the cat");
            standin.UserTouch.tap(row(input, "the cat").findViewById(R.id.action_recompose));
            CalsaraIMETest.textsOnceShown(input, shown -> !shown.contains("the cat"));
        }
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
        standin.UserTouch.tap(shownPaste(input, text));
    }

    /** The Paste of the answer that shows text, once it shows and the list has settled (it may bind the rows again on the way): it shows, within the list's visible part. */
    static View shownPaste(View input, String text) throws Exception {
        assertTrue(CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(text)).contains(text));
        CalsaraIMETest.textsOnceShown(input, shown -> {
            View found = CalsaraIMETest.find(input, text);
            View paste = found == null ? null : row(input, text).findViewById(R.id.action_paste);
            return paste != null && paste.isShown() && inView((View) row(input, text).getParent(), paste);
        });
        View paste = row(input, text).findViewById(R.id.action_paste);
        assertTrue("the answer shows its Paste", paste.isShown());
        assertTrue("the answer's Paste lies within the list's visible part", inView((View) row(input, text).getParent(), paste));
        return paste;
    }

    static boolean inView(View list, View view) {
        int[] at = new int[2];
        int[] from = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(from);
        return at[1] >= from[1] && at[1] + view.getHeight() <= from[1] + list.getHeight();
    }

    /** The list row that shows text. */
    static View row(View input, String text) {
        View row = CalsaraIMETest.find(input, text);
        assertNotNull(text + " shows", row);
        while (row.findViewById(R.id.action_paste) == null) row = (View) row.getParent();
        return row;
    }
}
