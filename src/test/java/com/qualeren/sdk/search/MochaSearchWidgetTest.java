package com.qualeren.sdk.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.sdk.Brand;
import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.search.internal.SearchResultItem;
import com.qualeren.sdk.search.internal.recents.RecentSearchViewHolder;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import holders.ProviderHolder;
import androidx.recyclerview.widget.RecyclerView;
import com.qualeren.sdk.search.internal.state.ListPosition;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The search widget that the keyboard puts above its keys on a browser's address field. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class MochaSearchWidgetTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void nimbusAnswers() {
        x2.f_2.testLoadError = null;
    }

    /** The keyboard started on a browser's address field, online, the Nimbus stand-in without an ad. */
    public static CalsaraIME keyboardOn(EditText field) throws Exception {
        return keyboardOn(field, "no fill");
    }

    /** The same, the Nimbus stand-in failing with nimbusError (null: it answers with an ad). */
    static CalsaraIME keyboardOn(EditText field, String nimbusError) throws Exception {
        RunApp.synced();
        // The graph keeps the first app's context, and with it the connectivity manager that the widget asks.
        RunApp.online((Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext);
        x2.f_2.testLoadError = nimbusError;
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        field.setImeOptions(EditorInfo.IME_ACTION_GO);
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        CalsaraIMETest.showInWindow(ime); // attached: its state collectors start
        RunApp.settle();
        // The keyboard was first laid out by hand, outside a window, when the widget sized its lists; a window's
        // layout pass applies that size.
        ime.viewAboveKeyboard.requestLayout();
        RunApp.settle();
        return ime;
    }

    /** Types the text into the field, which tells the keyboard of the change as the system does. */
    public static void type(CalsaraIME ime, EditText field, String text) throws Exception {
        com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest.type(text);
        ime.onUpdateSelection(0, 0, field.length(), field.length(), -1, -1);
        RunApp.settle();
    }

    static List<String> results(MochaSearchWidget widget) {
        List<String> texts = new ArrayList<>();
        for (Object item : widget.controller.searchState.getValue().searchListResults) {
            Object result = ((SearchResultItem) item).result;
            texts.add(result instanceof Brand ? "brand " + ((Brand) result).getShortName() : ((Suggestion) result).getText());
        }
        return texts;
    }

    @Test
    public void anAddressFieldShowsQuickLinksThenSuggestionsForTheTypedText() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = keyboardOn(field);
        MochaSearchWidget widget = (MochaSearchWidget) ime.viewAboveKeyboard;
        assertTrue(widget.isAttachedToWindow());
        assertEquals(View.VISIBLE, widget.getVisibility());
        SearchWidgetState empty = widget.controller.searchState.getValue();
        assertEquals(ListPosition.BOTTOM, empty.searchListQuickLinks.display);
        assertEquals(3, empty.searchListQuickLinks.items.size()); // the stand-in's News, Weather and Maps

        type(ime, field, "piz");
        assertEquals("[piz, pizza near me, pizza delivery, pizza dough recipe]", results(widget).toString());
    }

    /** A synced brand's short name, or one of its keywords, shows the brand above the suggestions. */
    @Test
    public void aBrandsNameOrKeywordShowsTheSyncedBrand() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = keyboardOn(field);
        MochaSearchWidget widget = (MochaSearchWidget) ime.viewAboveKeyboard;
        type(ime, field, "pronto");
        assertEquals("[brand Pronto, pronto]", results(widget).toString());
        field.setText("");
        type(ime, field, "margherita");
        assertEquals("[brand Pronto, margherita]", results(widget).toString());
    }

    /** While the Nimbus ad answers, the empty field's slot shows the ad in place of the quick links. */
    @Test
    public void anEmptyFieldShowsTheNimbusAdWhileNimbusAnswers() throws Exception {
        MochaSearchWidget widget = (MochaSearchWidget) keyboardOn(new EditText(RuntimeEnvironment.getApplication()), null).viewAboveKeyboard;
        widget.controller.nimbusFailed.setValue(false); // an earlier test's failed ad stays failed for the process
        RunApp.settle();
        SearchWidgetState empty = widget.controller.searchState.getValue();
        assertTrue(empty.adsState.showNimbusAds);
        assertEquals(ListPosition.NONE, empty.searchListQuickLinks.display);
        assertTrue(widget.binding.mochaAdsContainer.getChildAt(0) instanceof nimbus.NimbusAdView);
    }

    /** Taps the widget's first suggestion, the typed text, then empties the field, where the recent searches show. */
    static void tapFirstSuggestion(CalsaraIME ime, EditText field, MochaSearchWidget widget) throws Exception {
        type(ime, field, "piz");
        standin.UserTouch.tap(widget.binding.mochaRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        for (int i = 0; i < 3; i++) com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest.press(Keyboard.CODE_DELETE);
        type(ime, field, "");
    }

    /** A tapped suggestion becomes a recent search, shown while the field is empty; its remove button deletes it, the cog's menu clears them all. */
    @Test
    public void aTappedSuggestionIsARecentSearchThatCanBeDeletedOrCleared() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = keyboardOn(field);
        MochaSearchWidget widget = (MochaSearchWidget) ime.viewAboveKeyboard;
        tapFirstSuggestion(ime, field, widget);
        assertEquals("[piz]", widget.controller.searchState.getValue().recentSearches.toString());
        RecyclerView recents = (RecyclerView) widget.binding.recentSearches.list;
        standin.UserTouch.tap(((ProviderHolder) ((RecentSearchViewHolder) recents.findViewHolderForAdapterPosition(0)).binding).remove);
        RunApp.settle();
        assertEquals("[]", widget.controller.searchState.getValue().recentSearches.toString());

        tapFirstSuggestion(ime, field, widget);
        assertEquals("[piz]", widget.controller.searchState.getValue().recentSearches.toString());
        standin.UserTouch.tap(widget.binding.mochaSettingsCogwheel);
        RunApp.settle();
        widget.livePopupMenu.getMenu().performIdentifierAction(R.id.action_clear_all, 0);
        RunApp.settle();
        assertEquals("[]", widget.controller.searchState.getValue().recentSearches.toString());
    }

    /** A tapped suggestion, then its recent search, open the client config's search URL with their words in a browser. */
    @Test
    public void aTappedSuggestionOrRecentSearchOpensTheSearchUrlWithItsWords() throws Exception {
        Application graphApp = presenter.coroutines.KeyboardPresenterTest.withABrowser();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        CalsaraIME ime = keyboardOn(field);
        MochaSearchWidget widget = (MochaSearchWidget) ime.viewAboveKeyboard;
        tapFirstSuggestion(ime, field, widget);
        assertEquals("https://search.example/search?q=piz", presenter.coroutines.KeyboardPresenterTest.nextStartedActivity(graphApp).getDataString());
        standin.UserTouch.tap(((RecyclerView) widget.binding.recentSearches.list).findViewHolderForAdapterPosition(0).itemView);
        RunApp.settle();
        assertEquals("https://search.example/search?q=piz", presenter.coroutines.KeyboardPresenterTest.nextStartedActivity(graphApp).getDataString());
    }

    /** The cog's "search off" swaps the results for the private-search card, whose switch turns search back on. */
    @Test
    public void searchOffShowsThePrivateSearchCardUntilItsSwitchTurnsSearchOn() throws Exception {
        MochaSearchWidget widget = (MochaSearchWidget) keyboardOn(new EditText(RuntimeEnvironment.getApplication())).viewAboveKeyboard;
        standin.UserTouch.tap(widget.binding.mochaSettingsCogwheel);
        RunApp.settle();
        // The menu's row, in the popup's own window.
        Object popup = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(widget.livePopupMenu, "mPopup"), "getPopup");
        View menu = ReflectionHelpers.callInstanceMethod(popup, "getListView");
        standin.UserTouch.tap(CalsaraIMETest.find(menu, widget.livePopupMenu.getMenu().findItem(R.id.action_search_off).getTitle().toString()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the collapse animation ends
        assertEquals(View.VISIBLE, widget.binding.privateSearch.getVisibility());
        assertEquals(View.GONE, widget.binding.mainContent.getVisibility());
        // The card says what it is, and what its switch does.
        Application app = RuntimeEnvironment.getApplication();
        List<String> texts = CalsaraIMETest.textsOnceShown(widget.binding.privateSearch, shown -> !shown.isEmpty());
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.mocha_private_search_title)) && texts.contains(app.getString(R.string.mocha_private_search_switch)));

        standin.UserTouch.tap(widget.binding.privateSearch.views.keyboardSwitch);
        RunApp.settle();
        assertEquals(View.GONE, widget.binding.privateSearch.getVisibility());
        assertEquals(View.VISIBLE, widget.binding.mainContent.getVisibility());
    }
}
