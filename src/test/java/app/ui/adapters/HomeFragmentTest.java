package app.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.utils.LinkNavigator;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.pager.ThemesFragment2;
import keyboard.stickers.StickerPacksFragment;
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
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen, where the bottom tabs leave the last menu item uncovered
public class HomeFragmentTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** Home's news entry shows the latest item of the stand-in's news feed. */
    @Test
    public void showsTheLatestNews() throws Exception {
        com.calsara.keyboard.RunApp.online(RuntimeEnvironment.getApplication());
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
        com.calsara.keyboard.RunApp.online(RuntimeEnvironment.getApplication());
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

    /** Each menu item goes where HomeClickListener sends it: a tab screen (and its page), or a link in the browser. */
    @Test
    public void menuItemsGoWhereTheListenerSays() throws Exception {
        MainAppActivity activity = MainAppActivityTest.start();
        assertEquals(1, ((ThemesFragment2) open(activity, R.id.wallpapers_item)).getArguments().getInt("position"));
        assertTrue(open(activity, R.id.stickers_item) instanceof StickerPacksFragment);
        assertEquals(0, ((ThemesFragment2) open(activity, R.id.themes_item)).getArguments().getInt("position"));
        // The link navigator runs its completion listener once it has started the browser.
        LinkNavigator links = ((injection.AppComponent) db.ContentPanelType.privateInstance).getStorage();
        int[] opened = {0};
        links.completionListener = () -> opened[0]++;
        try {
            assertTrue(open(activity, R.id.shop_item) instanceof HomeFragment);
            assertTrue(open(activity, R.id.news_item) instanceof HomeFragment);
        } finally {
            links.completionListener = null;
        }
        assertEquals(2, opened[0]);
    }

    /** Taps the Home item (after Home is selected afresh) and gives the screen it leads to. */
    static Fragment open(MainAppActivity activity, int item) {
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, tabs.TabType.Stickers);
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, tabs.TabType.Home);
        standin.UserTouch.tap(activity.findViewById(item));
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
