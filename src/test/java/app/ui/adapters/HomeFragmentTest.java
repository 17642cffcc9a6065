package app.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** Home's news entry shows the latest item of the stand-in's news feed. */
    @Test
    public void showsTheLatestNews() throws Exception {
        MainAppActivityTest.online(RuntimeEnvironment.getApplication());
        MainAppActivity activity = MainAppActivityTest.start();
        TextView news = activity.findViewById(R.id.news_item);
        String expected = "Five new sticker packs are out: summer, pets and more.";
        for (int i = 0; i < 100 && !expected.contentEquals(news.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, news.getText().toString());
    }

    /** With the news host down the error handler shows the server's status, and the entry keeps its label. */
    @Test
    public void newsHostDownShowsTheError() throws Exception {
        MainAppActivityTest.online(RuntimeEnvironment.getApplication());
        standin.StandInServer.start().setDown("social.keyboard.example", true);
        try {
            MainAppActivity activity = MainAppActivityTest.start();
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Server error (503)", ShadowToast.getTextOfLatestToast());
            assertEquals("News", ((TextView) activity.findViewById(R.id.news_item)).getText().toString());
        } finally {
            standin.StandInServer.start().setDown("social.keyboard.example", false);
        }
    }
}
