package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.LiveScoreRoute;
import standin.StandInServer;

/** The live score button of the keyboard's toolbar, against the stand-in live score server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class LiveScorePresenterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    @Test
    public void showsFixturesFollowsTheSocketAndShowsTheErrorWhenTheServerIsDown() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        View button = ime.toolbarView.buttonViews.get(7); // KBToolbar.json's live score button
        standin.UserTouch.tap(button);
        // The first card: the live match that the socket follows (Riverside FC - Westfield Rovers, live_id 9003), with its competition.
        List<String> texts = CalsaraIMETest.textsOnceShown(input, shown -> shown.contains("Westfield Rovers"));
        int away = texts.indexOf("Westfield Rovers"); // after: home team, score, "-", score
        assertEquals("Premier Division", texts.get(away - 6));
        assertEquals("Riverside FC", texts.get(away - 4));
        String after = String.valueOf(Integer.parseInt(texts.get(away - 1)) + 1);

        ((LiveScoreRoute) server.route("sports-api.example")).goal(9003, false, "J. Moss");
        assertEquals(after, CalsaraIMETest.textsOnceShown(input, shown -> shown.size() > away && shown.get(away - 1).equals(after)).get(away - 1));

        // A new keyboard (its toolbar and screen built again) opening while the server is down.
        server.setDown("sports-api.example", true);
        try {
            CalsaraIME again = CalsaraIMETest.startOn(new EditText(app));
            View screen = CalsaraIMETest.showInWindow(again);
            standin.UserTouch.tap(again.toolbarView.buttonViews.get(7));
            String error = app.getString(R.string.something_went_wrong);
            assertTrue(CalsaraIMETest.textsOnceShown(screen, shown -> shown.contains(error)).contains(error));
        } finally {
            server.setDown("sports-api.example", false);
        }
    }
}
