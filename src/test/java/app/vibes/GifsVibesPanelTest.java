package app.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import vibes.VibeItem;

/**
 * The toolbar's GIFs button opens the GIF panel on a field that takes images, and a search lists the GIFs that the
 * Tenor stand-in has for the query (MochaSdk.Gifs()).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class GifsVibesPanelTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void adsFillAgain() {
        AdLoader.testLoadError = null;
    }

    @Test
    public void gifsButtonOpensThePanelWhoseSearchListsTheQuerysGifs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        EditText field = new AppCompatEditText(app);
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/gif"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        ime.toolbarView.buttonViews.get(2).performClick(); // KBToolbar.json: the GIFs button follows the emoji one
        GifVibesPresenter presenter = (GifVibesPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        presenter.screen.getSearchField().requestFocus();
        AdLoader.testLoadError = new LoadAdError(3, "No fill", "com.google.android.gms.ads"); // no sponsored GIF
        for (char c : "cat".toCharArray()) CalsaraIMETest.tap(c);
        ListAdapter<?, ?> results = (ListAdapter<?, ?>) presenter.screen.screenHandler.contentPreviewList.getAdapter();
        List<String> ids = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; ids.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            for (Object item : results.getCurrentList()) ids.add(((VibeItem) item).getVibe().getId());
        }
        assertTrue(ids.toString(), ids.contains("1003"));
        assertFalse(ids.toString(), ids.contains("1004"));

        ime.inputView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        ime.inputView.layout(0, 0, ime.inputView.getMeasuredWidth(), ime.inputView.getMeasuredHeight());
        presenter.screen.screenHandler.contentPreviewList.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (long end = System.currentTimeMillis() + 10_000; received.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, received.size());
        assertEquals("content", received.get(0).getClip().getItemAt(0).getUri().getScheme());
    }
}
