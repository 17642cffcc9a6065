/*
 * Wraps a zero-argument call on a receiver object as a function-reference object, where one mode
 * number picks both the reference metadata and the code that runs. The constructor turns the mode
 * into owner class, name, signature and flags through reference and passes them to the superclass.
 * invoke later switches on the same mode. For the action modes it runs dispatch and returns one
 * shared TooltipUiState instance; for mode 14, 19 and any unlisted mode it returns a computed
 * value. The receiver is held by the superclass and cast in each branch, so its runtime type must
 * fit the mode or the cast throws ClassCastException.
 */
package app.emoji;

import android.content.SharedPreferences;

import actions.ClickAction;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.keyboard2.ItemCallback;
import chat.ChatListUpdateCoroutine;
import app.recompose.JalbedorTextViewModel;
import chat.ListCollapsedCoroutine;
import chat.ListExpandedCoroutine;
import chat.RecomposeCoroutine;
import com.qualeren.sdk.MochaSdkProperties;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import com.jalbedor.browser.presentation.screen.BrowserToolbarView;
import kotlinx.serialization.descriptors.SerialDescriptor;
import events.AnalyticsEventFactory;
import coroutines.ViewUtilsKt;
import kotlin.jvm.internal.FunctionReference;
import jsonnames.AlternativeNames;
import kotlinx.coroutines.CoroutineScope;
import app.mivilor.Annotated;
import app.mivilor.FilterView;
import app.mivilor.MiviLorPresenter;
import core.TooltipUiState;
import app.emoji.suggestions.VibesScreenView;
import app.emoji.suggestions.VibesSearchPresenter;
import app.keyboard.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Map;

// Each index binds a different zero-argument function reference.
public final class ActionDispatcher extends FunctionReference implements ClickAction {
    /**
     * The mode given at construction. Both invoke and dispatch switch on it, so it must stay in
     * step with the metadata that reference picks for the same value. Modes that share a branch,
     * such as 8 and 11, behave the same.
     */
    public final int index;

    /**
     * An explicit this(...) call must be the first statement, so the metadata array is computed
     * inside the argument list and handed to the private constructor. Example: mode 9 yields
     * BrowserToolbarView, startSpinner, startSpinner()V and flags 0.
     */
    public ActionDispatcher(Object receiver, int mode) {
        this(receiver, mode, reference(mode));
    }

    private ActionDispatcher(Object receiver, int mode, Object[] reference) {
        // The array slots are read by position, so reference must keep the order owner, name,
        // signature, flags; a swapped slot fails here with ClassCastException. The leading 0 is
        // passed for every mode, including 19 and 20, whose signature takes a SerialDescriptor;
        // invoke supplies that argument from the stored receiver.
        super(0, receiver, (Class) reference[0], (String) reference[1], (String) reference[2], (Integer) reference[3]);
        index = mode;
    }

    /** The owner, name, signature and flags of the function reference that the mode binds. */
    private static Object[] reference(int mode) {
        Class owner;
        String name;
        String signature;
        int flags;
        // Several modes repeat the same metadata: 8 and 11, 9 and 13, 10 and 12, and 19 and 20.
        // Their references look alike, yet each object keeps its own index value.
        switch (mode) {
            case 1:
                owner = ItemCallback.class;
                name = "onKeyboardSearchKeyPressed";
                signature = "onKeyboardSearchKeyPressed()V";
                flags = 0;
                break;
            case 2:
                owner = ItemCallback.class;
                name = "onSearchBackButtonPressed";
                signature = "onSearchBackButtonPressed()V";
                flags = 0;
                break;
            case 3:
                owner = Annotated.class;
                name = "onInfoItemClosed";
                signature = "onInfoItemClosed()V";
                flags = 0;
                break;
            case 4:
                owner = SearchViewModel.class;
                name = "onPrivateSearchCloseInfoPressed";
                signature = "onPrivateSearchCloseInfoPressed()V";
                flags = 0;
                break;
            case 5:
                owner = SearchViewModel.class;
                name = "onShowInfoPressed";
                signature = "onShowInfoPressed()V";
                flags = 0;
                break;
            case 6:
                owner = RecyclerImpressionTracker.class;
                name = "reset";
                signature = "reset()V";
                flags = 0;
                break;
            case 7:
                owner = RecyclerImpressionTracker.class;
                name = "updateTracking";
                signature = "updateTracking()V";
                flags = 0;
                break;
            case 8:
                owner = BrowserToolbarView.class;
                name = "updateNavigationButtonsState";
                signature = "updateNavigationButtonsState()V";
                flags = 0;
                break;
            case 9:
                owner = BrowserToolbarView.class;
                name = "startSpinner";
                signature = "startSpinner()V";
                flags = 0;
                break;
            case 10:
                owner = BrowserToolbarView.class;
                name = "stopSpinner";
                signature = "stopSpinner()V";
                flags = 0;
                break;
            case 11:
                owner = BrowserToolbarView.class;
                name = "updateNavigationButtonsState";
                signature = "updateNavigationButtonsState()V";
                flags = 0;
                break;
            case 12:
                owner = BrowserToolbarView.class;
                name = "stopSpinner";
                signature = "stopSpinner()V";
                flags = 0;
                break;
            case 13:
                owner = BrowserToolbarView.class;
                name = "startSpinner";
                signature = "startSpinner()V";
                flags = 0;
                break;
            case 14:
                // Mode 14 is the only signature here that returns a String, and invoke returns
                // that String instead of the TooltipUiState instance.
                owner = MochaSdkProperties.class;
                name = "getIkbSearchUrlFormat";
                signature = "getIkbSearchUrlFormat()Ljava/lang/String;";
                flags = 0;
                break;
            case 15:
                owner = JalbedorTextViewModel.class;
                name = "onRecomposeClicked";
                signature = "onRecomposeClicked()V";
                flags = 0;
                break;
            case 16:
                owner = JalbedorTextViewModel.class;
                name = "onChatListUpdated";
                signature = "onChatListUpdated()V";
                flags = 0;
                break;
            case 17:
                owner = JalbedorTextViewModel.class;
                name = "onListExpanded";
                signature = "onListExpanded()V";
                flags = 0;
                break;
            case 18:
                owner = JalbedorTextViewModel.class;
                name = "onListCollapsed";
                signature = "onListCollapsed()V";
                flags = 0;
                break;
            case 19:
                owner = AlternativeNames.class;
                name = "buildAlternativeNamesMap";
                signature = "buildAlternativeNamesMap(Lkotlinx/serialization/descriptors/SerialDescriptor;)Ljava/util/Map;";
                // Modes 19 and 20 are the only ones with flags 1, and the only ones whose
                // signature takes an argument and returns a Map.
                flags = 1;
                break;
            case 20:
                owner = AlternativeNames.class;
                name = "buildAlternativeNamesMap";
                signature = "buildAlternativeNamesMap(Lkotlinx/serialization/descriptors/SerialDescriptor;)Ljava/util/Map;";
                flags = 1;
                break;
            // Mode 0 and any value outside 1 to 20, negatives included, report the back-button
            // metadata. In invoke, only 0 runs the search-collapse action, while other unlisted
            // values take the Map-building branch.
            default:
                owner = ItemCallback.class;
                name = "onSearchBackButtonPressed";
                signature = "onSearchBackButtonPressed()V";
                flags = 0;
                break;
        }
        // flags is boxed to an Integer when stored in the Object array, which is what lets the
        // private constructor read slot 3 with an Integer cast.
        return new Object[]{owner, name, signature, flags};
    }

    @Override
    public final Object invoke() {
        // Every action branch returns this one shared instance, so callers get the same object
        // whatever the mode. Only modes 14, 19 and unlisted ones return a computed value.
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        Object receiver = this.receiver;
        int index = this.index;
        // Cases 0 to 13 and 15 to 18 differ only in mode; dispatch switches on index again to
        // choose the actual effect.
        switch (index) {
            case 0:
                dispatch();
                return tooltipUiState;
            case 1:
                dispatch();
                return tooltipUiState;
            case 2:
                dispatch();
                return tooltipUiState;
            case 3:
                dispatch();
                return tooltipUiState;
            case 4:
                dispatch();
                return tooltipUiState;
            case 5:
                dispatch();
                return tooltipUiState;
            case 6:
                dispatch();
                return tooltipUiState;
            case 7:
                dispatch();
                return tooltipUiState;
            case 8:
                dispatch();
                return tooltipUiState;
            case 9:
                dispatch();
                return tooltipUiState;
            case 10:
                dispatch();
                return tooltipUiState;
            case 11:
                dispatch();
                return tooltipUiState;
            case 12:
                dispatch();
                return tooltipUiState;
            case 13:
                dispatch();
                return tooltipUiState;
            case 14:
                // The only branch that calls the receiver directly instead of going through
                // dispatch; the receiver must be a MochaSdkProperties.
                return ((MochaSdkProperties) receiver).getIkbSearchUrlFormat();
            case 15:
                dispatch();
                return tooltipUiState;
            case 16:
                dispatch();
                return tooltipUiState;
            case 17:
                dispatch();
                return tooltipUiState;
            case 18:
                dispatch();
                return tooltipUiState;
            // The inner switch calls the same static method in both branches, so the result does
            // not depend on index. The stored receiver, cast to SerialDescriptor, is the argument,
            // and the returned Map is the result.
            case 19:
                {
                    Map map;
                    switch (index) {
                        case 19:
                            map = AlternativeNames.buildAlternativeNamesMap((SerialDescriptor) receiver);
                            break;
                        default:
                            map = AlternativeNames.buildAlternativeNamesMap((SerialDescriptor) receiver);
                            break;
                    }
                    return map;
                }
            // Reached by 20 and by every index not listed above, for example 21 or -1. The
            // receiver is cast to SerialDescriptor, so a receiver of another type throws
            // ClassCastException here.
            default:
                {
                    Map map;
                    switch (index) {
                        case 19:
                            map = AlternativeNames.buildAlternativeNamesMap((SerialDescriptor) receiver);
                            break;
                        default:
                            map = AlternativeNames.buildAlternativeNamesMap((SerialDescriptor) receiver);
                            break;
                    }
                    return map;
                }
        }
    }

    /**
     * Runs the side effect for an action mode and returns nothing; invoke calls it and then
     * supplies the shared TooltipUiState result. index and receiver are read once, and the
     * receiver cast in each branch decides which object is acted on.
     */
    public final void dispatch() {
        int index = this.index;
        Object receiver = this.receiver;
        // Indexes 14, 19 and 20 are handled in invoke and never reach this method. Any unlisted
        // index falls to default and casts the receiver to JalbedorTextViewModel.
        switch (index) {
            // Modes 0, 1 and 2 run the same steps. The search query is cleared and then the search
            // is collapsed, each step only when the presenter currently has a screen.
            case 0:
                {
                    VibesSearchPresenter presenter = (VibesSearchPresenter) (ItemCallback) receiver;
                    VibesScreenView screen = presenter.screen;
                    if (screen != null) {
                        screen.clearQuery();
                    }
                    // presenter.screen is read again instead of reusing screen, so the collapse
                    // step makes its own null check on the value current after clearQuery returns.
                    VibesScreenView currentScreen = presenter.screen;
                    if (currentScreen != null) {
                        currentScreen.collapseSearch();
                    }
                    return;
                }
            case 1:
                {
                    VibesSearchPresenter presenter = (VibesSearchPresenter) (ItemCallback) receiver;
                    VibesScreenView screen = presenter.screen;
                    if (screen != null) {
                        screen.clearQuery();
                    }
                    VibesScreenView currentScreen = presenter.screen;
                    if (currentScreen != null) {
                        currentScreen.collapseSearch();
                    }
                    return;
                }
            case 2:
                {
                    VibesSearchPresenter presenter = (VibesSearchPresenter) (ItemCallback) receiver;
                    VibesScreenView screen = presenter.screen;
                    if (screen != null) {
                        screen.clearQuery();
                    }
                    VibesScreenView currentScreen = presenter.screen;
                    if (currentScreen != null) {
                        currentScreen.collapseSearch();
                    }
                    return;
                }
            case 3:
                {
                    MiviLorPresenter hubPresenter = (MiviLorPresenter) (Annotated) receiver;
                    ArrayList items = hubPresenter.items;
                    // Nothing happens unless both the item list and the current filter are set;
                    // otherwise the info item is not hidden and no preference is written.
                    if (items != null) {
                        FilterView filterView = hubPresenter.currentFilter;
                        if (filterView != null) {
                            AnalyticsEventType eventType = hubPresenter.selectedFilter;
                            // The analytics event is optional and is posted only when a selected
                            // filter exists. The hiding and re-filtering below run either way.
                            if (eventType != null) {
                                AnalyticsEvent event = AnalyticsEventFactory.build(AnalyticsEvent.FACTORY, "close info card", eventType, null, null, 12);
                                ((AnalyticsTracker) hubPresenter.analytics).postEvent(event, false);
                            }
                            // The visibility flag is cleared and 3 is stored under
                            // info_item_show_count first. Only then is the list rebuilt through
                            // setFilteredItems with the current filter and item list.
                            hubPresenter.infoItemVisible = false;
                            ((SharedPreferences) hubPresenter.preferences.getValue()).edit().putInt("info_item_show_count", 3).apply();
                            hubPresenter.setFilteredItems(filterView, items);
                        }
                    }
                    return;
                }
            // Modes 4 and 5 forward to the search view model: 4 calls its close handler, 5 its
            // info handler.
            case 4:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) receiver;
                    searchViewModel.onCloseButtonPressed();
                    return;
                }
            case 5:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) receiver;
                    searchViewModel.onInfoButtonPressed();
                    return;
                }
            // Modes 6 and 7 act on the impression tracker: 6 resets its impressions and 7 updates
            // them.
            case 6:
                ((RecyclerImpressionTracker) receiver).resetImpressions();
                return;
            case 7:
                ((RecyclerImpressionTracker) receiver).updateImpressions();
                return;
            // Modes 8 and 11 both refresh the toolbar's navigation buttons.
            case 8:
                {
                    BrowserToolbarView browserToolbarView = (BrowserToolbarView) receiver;
                    int stableFlags = BrowserToolbarView.stableFlags;
                    browserToolbarView.updateNavigationButtonsState();
                    return;
                }
            // The spinner modes go through static methods that take the toolbar as argument: 9 and
            // 13 start the spinner, 10 and 12 stop it.
            case 9:
                BrowserToolbarView.startSpinner((BrowserToolbarView) receiver);
                return;
            case 10:
                BrowserToolbarView.stopSpinner((BrowserToolbarView) receiver);
                return;
            case 11:
                {
                    BrowserToolbarView browserToolbarView = (BrowserToolbarView) receiver;
                    int stableFlags = BrowserToolbarView.stableFlags;
                    browserToolbarView.updateNavigationButtonsState();
                    return;
                }
            case 12:
                BrowserToolbarView.stopSpinner((BrowserToolbarView) receiver);
                return;
            case 13:
                BrowserToolbarView.startSpinner((BrowserToolbarView) receiver);
                return;
            // Modes 15 and 16 only launch work. Each builds a coroutine block over the view model
            // and starts it in the view model's scope on its default dispatcher.
            case 15:
                {
                    JalbedorTextViewModel chatViewModel = (JalbedorTextViewModel) receiver;
                    CoroutineScope scope = chatViewModel.scope;
                    RecomposeCoroutine block = new RecomposeCoroutine(chatViewModel, null);
                    ViewUtilsKt.launch(scope, chatViewModel.defaultDispatcher, block, 2);
                    return;
                }
            case 16:
                {
                    JalbedorTextViewModel chatViewModel = (JalbedorTextViewModel) receiver;
                    CoroutineScope scope = chatViewModel.scope;
                    ChatListUpdateCoroutine block = new ChatListUpdateCoroutine(chatViewModel, null);
                    ViewUtilsKt.launch(scope, chatViewModel.defaultDispatcher, block, 2);
                    return;
                }
            case 17:
                {
                    JalbedorTextViewModel chatViewModel = (JalbedorTextViewModel) receiver;
                    // The flag is written before launch is called, so it already holds true when
                    // the block is handed over. Mode 18 and the default path mirror this with
                    // false and the collapsed block.
                    chatViewModel.listExpanded = true;
                    ListExpandedCoroutine block = new ListExpandedCoroutine(chatViewModel, null);
                    ViewUtilsKt.launch(chatViewModel.scope, chatViewModel.defaultDispatcher, block, 2);
                    return;
                }
            default:
                {
                    JalbedorTextViewModel chatViewModel = (JalbedorTextViewModel) receiver;
                    chatViewModel.listExpanded = false;
                    ListCollapsedCoroutine block = new ListCollapsedCoroutine(chatViewModel, null);
                    ViewUtilsKt.launch(chatViewModel.scope, chatViewModel.defaultDispatcher, block, 2);
                    return;
                }
        }
    }
}
