/*
 * Routes one incoming argument to one of many receiver objects, based on an integer case index
 * fixed at construction. The constructor hands three parallel lookup tables (owner class, method
 * name and JVM descriptor for each index) to FunctionBase, together with the receiver and an arity
 * of 1. invoke then switches on the same index. It either casts the argument and calls a typed
 * dispatch helper for text, errors, vibes, strings or network events, or handles the case inline
 * with analytics, filtering or tab logic. Each case casts the stored receiver to a specific type,
 * so the receiver given to the constructor must match the index. invoke returns
 * TooltipUiState.INSTANCE whatever the case.
 */
package app.emoji.suggestions;

import androidx.appcompat.widget.k4_2;

import app.mivilor.Annotated;
import app.mivilor.FilterType;
import app.mivilor.FilterView;
import app.mivilor.ItemView;
import app.mivilor.MiviLorPresenter;
import app.mivilor.ThemeProvider;

import app.items.BindableItem;

import app.keyboard.AnalyticsTracker;

import app.keyboard2.ItemCallback;

import app.recompose.SendMessageAction;
import recompose.TextSelectorAction;
import app.recompose.JalbedorTextViewModel;

import app.themes.ThemeSubscriber;
import app.themes.ThemesButtonPanel;
import app.themes.ThemesPanel;
import app.themes.ThemePickerPresenter;
import app.themes.ThemesPresenter;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import events.AnalyticsEventFactory;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersPresenter;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.search.internal.vm.DeleteRecentSearchEntry;
import com.qualeren.sdk.search.internal.vm.RecentSearchEntryClickAction;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import viewmodel.AudioLog;

import logging.CrashReporter;
import logging.ErrorLogger;

import app.livescore.MatchFilter;
import app.livescore.LiveScoreScreens;
import app.livescore.LiveScoreNavigationState;
import app.livescore.LiveScorePresenter;
import app.livescore.LiveScoreView;
import livescore.LiveScoreViewContract;
import app.livescore.LoadState;

import errors.ErrorHandler;

import network.connectivity.NetworkConnected;
import network.connectivity.NetworkDisconnected;
import network.connectivity.NetworkEvent;

import errors.UnsupportedPanelException;

import util.Intrinsics;

import core.TooltipUiState;

import callbacks.Callback1;

import functions.FunctionBase;

import com.qualeren.sdk.Vibe;

/**
 * A single-argument function reference bound to a receiver; caseIndex selects
 * which target method of the receiver is called.
 */
public final class BoundReferenceFunction extends FunctionBase implements Callback1 {
    /**
     * Fixed at construction and read on every call. It selects both the metadata reported to
     * FunctionBase and the branch taken in invoke and the dispatch helpers. Indexes 0 to 27 have
     * metadata entries. Any other value falls to the default branch of each switch.
     */
    public final int caseIndex;

    /**
     * Reports the class that declares the target method for index n. Example: n = 24 matches case
     * 24 and returns SearchViewModel.class. Several indexes share one owner, such as 5, 14, 17 and
     * 22 for ErrorHandler. Any unlisted n, including negatives, returns
     * VibesSearchPresenter.class. The entries here must stay in step with nameOf and signatureOf
     * for the same index.
     */
    private static Class ownerOf(int n) {
        switch (n) {
            case 13: {
                return LiveScorePresenter.class;
            }
            case 16: {
                return MiviLorPresenter.class;
            }
            case 15: {
                return LiveScoreNavigationState.class;
            }
            case 6: 
            case 7: 
            case 12: {
                return ErrorLogger.class;
            }
            case 8: 
            case 9: {
                return ItemCallback.class;
            }
            case 21: {
                return ThemesPresenter.class;
            }
            case 18: {
                return Annotated.class;
            }
            case 11: {
                return StickersPresenter.class;
            }
            case 10: {
                return ItemCallback.class;
            }
            case 23: 
            case 24: 
            case 25: {
                return SearchViewModel.class;
            }
            case 14: 
            case 17: 
            case 22: 
            case 5: {
                return ErrorHandler.class;
            }
            case 20: 
            case 19: {
                return Annotated.class;
            }
            case 27: {
                return JalbedorTextViewModel.class;
            }
            case 0: {
                return VibesSearchPresenter.class;
            }
            case 4: {
                return VibesSearchPresenter.class;
            }
            case 3: {
                return VibesSearchPresenter.class;
            }
            case 2: {
                return VibesSearchPresenter.class;
            }
            case 1: {
                return VibesSearchPresenter.class;
            }
            case 26: {
                return JalbedorTextViewModel.class;
            }
        }
        return VibesSearchPresenter.class;
    }

    /**
     * Gives the target method name for index n, paired with ownerOf. One name can appear under
     * different owners. Example: 13, 16 and 21 all return onNetworkEvent, while ownerOf gives
     * LiveScorePresenter, MiviLorPresenter and ThemesPresenter for them. Unlisted n falls back to
     * onSearchTextChanged, matching the ownerOf fallback.
     */
    private static String nameOf(int n) {
        switch (n) {
            case 13: {
                return "onNetworkEvent";
            }
            case 16: {
                return "onNetworkEvent";
            }
            case 15: {
                return "onFilterClicked";
            }
            case 6: 
            case 7: 
            case 12: {
                return "e";
            }
            case 10: {
                return "onSectionSelected";
            }
            case 21: {
                return "onNetworkEvent";
            }
            case 18: {
                return "onFilterClicked";
            }
            case 11: {
                return "onPacksUpdated";
            }
            case 8: 
            case 9: {
                return "onVibePressed";
            }
            case 23: {
                return "onImpression";
            }
            case 24: {
                return "onRecentSearchRemoved";
            }
            case 25: {
                return "onRecentSearchClick";
            }
            case 14: 
            case 17: 
            case 22: 
            case 5: {
                return "showErrorMessage";
            }
            case 20: 
            case 19: {
                return "onVideoExternalLinkClicked";
            }
            case 27: {
                return "onHintChanged";
            }
            case 0: {
                return "onSearchTextChanged";
            }
            case 4: {
                return "onSearchTextChanged";
            }
            case 3: {
                return "onSearchTextChanged";
            }
            case 2: {
                return "onSearchTextChanged";
            }
            case 1: {
                return "onSearchTextChanged";
            }
            case 26: {
                return "onTextSelectorAction";
            }
        }
        return "onSearchTextChanged";
    }

    /**
     * Gives the JVM method descriptor for index n in the form name(parameter types)return type. A
     * trailing V marks a void method, and L...; wraps a class name. Example: n = 11 gives
     * onPacksUpdated(Ljava/util/List;)V, one List parameter and no result. The name before the
     * parenthesis repeats what nameOf returns for the same n.
     */
    private static String signatureOf(int n) {
        switch (n) {
            case 13: {
                return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            }
            case 16: {
                return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            }
            case 15: {
                return "onFilterClicked(Lcom/qualeren/keyboard/livescore/Filter;)V";
            }
            case 6: 
            case 7: 
            case 12: {
                return "e(Ljava/lang/Throwable;)V";
            }
            case 10: {
                return "onSectionSelected(Lcom/qualeren/keyboard/framework/vibes/internal/sectionView/VibesSectionView;)V";
            }
            case 21: {
                return "onNetworkEvent(Lcom/qualeren/keyboard/utils/networkConnection/NetworkObserver$Event;)V";
            }
            case 18: {
                return "onFilterClicked(Lcom/qualeren/keyboard/miviLor/internal/MiviLorContract$FilterView;)V";
            }
            case 11: {
                return "onPacksUpdated(Ljava/util/List;)V";
            }
            case 8: 
            case 9: {
                return "onVibePressed(Ljava/lang/Object;)V";
            }
            case 23: {
                return "onImpression(Lcom/qualeren/sdk/QuickLink;)V";
            }
            case 24: {
                return "onRecentSearchRemoved(Ljava/lang/String;)V";
            }
            case 25: {
                return "onRecentSearchClick(Ljava/lang/String;)V";
            }
            case 14: 
            case 17: 
            case 22: 
            case 5: {
                return "showErrorMessage(Ljava/lang/Throwable;)V";
            }
            case 20: 
            case 19: {
                return "onVideoExternalLinkClicked(Ljava/lang/String;)V";
            }
            case 27: {
                return "onHintChanged(Ljava/lang/String;)V";
            }
            case 0: {
                return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            }
            case 4: {
                return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            }
            case 3: {
                return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            }
            case 2: {
                return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            }
            case 1: {
                return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
            }
            case 26: {
                return "onTextSelectorAction(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextSelectionAction;)V";
            }
        }
        return "onSearchTextChanged(Ljava/lang/CharSequence;)V";
    }

    /**
     * Takes the receiver and the case index. The receiver is later read back through the inherited
     * receiver field and cast per case, so its type must fit the index or the first call throws
     * ClassCastException.
     */
    public BoundReferenceFunction(Object object, int n) {
        // The three lookups are static because the arguments of an explicit super call cannot use
        // instance members, and caseIndex is not yet assigned at this point.
        super(1, object, BoundReferenceFunction.ownerOf(n), BoundReferenceFunction.nameOf(n), BoundReferenceFunction.signatureOf(n), 0);
        this.caseIndex = n;
    }

    /**
     * Used by invoke for indexes 0 to 4. Every branch, including default, makes the same null
     * check and then passes the text to the receiver as a VibesSearchPresenter. The null check
     * runs before the receiver is cast.
     */
    public final void dispatchText(CharSequence p0) {
        switch (this.caseIndex) {
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((VibesSearchPresenter)this.receiver).onSearchTextChanged(p0);
                return;
            }
        }
    }

    /**
     * Used by invoke for indexes 5, 6, 7, 12, 14, 17 and 22. Indexes 5, 14, 17 and 22 pass the
     * throwable to the receiver's showError. Indexes 6, 7 and 12 send it to CrashReporter instead
     * and only cast the receiver.
     */
    public final void dispatchError(Throwable p0) {
        switch (this.caseIndex) {
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler)this.receiver).showError(p0);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler)this.receiver).showError(p0);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorLogger)this.receiver).getClass();
                CrashReporter.report(p0);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorLogger)this.receiver).getClass();
                CrashReporter.report(p0);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler)this.receiver).showError(p0);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorLogger)this.receiver).getClass();
                CrashReporter.report(p0);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ErrorHandler)this.receiver).showError(p0);
                return;
            }
            // Case 22 has no body. It leaves the switch and reaches the shared showError call
            // after it.
            case 22: 
        }
        // Reached only by case 22, and does the same as the other showError branches.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ErrorHandler)this.receiver).showError(p0);
    }

    /**
     * This method handles cases 8 and 9. Every path, including default, calls acceptItem, so
     * case 9 reaches the same call by falling through.
     */
    public final void dispatchVibe(Object p0) {
        switch (this.caseIndex) {
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ItemCallback)this.receiver).acceptItem(p0);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ItemCallback)this.receiver).acceptItem(p0);
                return;
            }
            // This empty label ends the switch, so index 9 runs the shared acceptItem call below.
            case 9: 
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ItemCallback)this.receiver).acceptItem(p0);
    }

    /**
     * This method handles cases 19, 20, 24 and 25, plus the invoke default, which covers 27. Case
     * 25 falls through to the recent-search click after the switch. The default branch sends the
     * text as a JalbedorText message.
     */
    public final void dispatchString(String p0) {
        switch (this.caseIndex) {
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Reached from invoke's default, which covers index 27 and any index that invoke
                // does not list.
                JalbedorTextViewModel jalbedorTextViewModel = (JalbedorTextViewModel)this.receiver;
                jalbedorTextViewModel.getClass();
                // The message action gets the view model and the text, and is started in the scope
                // that AudioLog.scopeOf returns for this view model.
                CoroutineLauncher.launch(AudioLog.scopeOf(jalbedorTextViewModel), null, new SendMessageAction(jalbedorTextViewModel, p0, null), 3);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The receiver must pass both casts, first to Annotated and then to
                // MiviLorPresenter.
                MiviLorPresenter miviLorPresenter = (MiviLorPresenter)((Annotated)this.receiver);
                miviLorPresenter.getClass();
                // Cases 19 and 20 run the same code and open the string through the presenter's
                // linkNavigator with the flag false.
                miviLorPresenter.linkNavigator.open(p0, false);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                MiviLorPresenter miviLorPresenter = (MiviLorPresenter)((Annotated)this.receiver);
                miviLorPresenter.getClass();
                miviLorPresenter.linkNavigator.open(p0, false);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                SearchViewModel searchViewModel = (SearchViewModel)this.receiver;
                searchViewModel.getClass();
                // Removal of the entry is handed to the view model's launchAction rather than done
                // here.
                searchViewModel.launchAction(new DeleteRecentSearchEntry(searchViewModel, p0));
                return;
            }
            case 25: 
        }
        Intrinsics.checkNotNullParameter(p0, "p0");
        SearchViewModel searchViewModel = (SearchViewModel)this.receiver;
        searchViewModel.getClass();
        // Reached only by case 25. It wraps the text in a click action for the same launchAction
        // call that case 24 uses.
        searchViewModel.launchAction(new RecentSearchEntryClickAction(searchViewModel, p0));
    }

    /**
     * Each case casts the argument to the type its handler needs, so an argument of the wrong type
     * throws ClassCastException before any null check. Cases 10, 11, 15, 18, 23 and 26 are handled
     * inline. The other listed cases forward to a dispatch helper, and the result is always
     * TooltipUiState.INSTANCE.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 5: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 6: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 7: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 12: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 17: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 14: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 22: {
                this.dispatchError((Throwable)object);
                break;
            }
            case 8: {
                this.dispatchVibe(object);
                break;
            }
            case 9: {
                this.dispatchVibe(object);
                break;
            }
            case 13: {
                this.dispatchNetworkEvent((NetworkEvent)object);
                break;
            }
            case 21: {
                this.dispatchNetworkEvent((NetworkEvent)object);
                break;
            }
            case 16: {
                this.dispatchNetworkEvent((NetworkEvent)object);
                break;
            }
            case 19: {
                this.dispatchString((String)object);
                break;
            }
            case 20: {
                this.dispatchString((String)object);
                break;
            }
            case 25: {
                this.dispatchString((String)object);
                break;
            }
            case 24: {
                this.dispatchString((String)object);
                break;
            }
            case 0: {
                this.dispatchText((CharSequence)object);
                break;
            }
            case 1: {
                this.dispatchText((CharSequence)object);
                break;
            }
            case 2: {
                this.dispatchText((CharSequence)object);
                break;
            }
            case 3: {
                this.dispatchText((CharSequence)object);
                break;
            }
            case 4: {
                this.dispatchText((CharSequence)object);
                break;
            }
            // Covers index 27 and every index not listed in this switch. dispatchString then takes
            // its own default branch and sends the string as a message through the view model.
            default: {
                this.dispatchString((String)object);
                break;
            }
            case 10: {
                BindableItem bindableItem = (BindableItem)object;
                Intrinsics.checkNotNullParameter(bindableItem, "p0");
                // The receiver is cast to ItemCallback and then to VibesSearchPresenter, so it
                // must be both.
                VibesSearchPresenter presenter = (VibesSearchPresenter)((ItemCallback)this.receiver);
                presenter.getClass();
                List list = presenter.sections;
                // The position is looked up in the presenter's sections list. If that list is
                // null, null is passed, and if the item is absent, indexOf gives -1. Example: a
                // section third in the list is passed as 2, and the last argument is always true.
                presenter.selectSection(bindableItem, (list != null ? Integer.valueOf(list.indexOf((Object)bindableItem)) : null), true);
                break;
            }
            case 11: {
                List list = (List)object;
                Intrinsics.checkNotNullParameter((Object)list, "p0");
                StickersPresenter stickerPacksPresenter = (StickersPresenter)this.receiver;
                stickerPacksPresenter.getClass();
                // visible is set from whether the list is non-empty: an empty list gives false
                // and one or more packs gives true. notifyChanged() is then called every time, even when
                // the value did not change.
                stickerPacksPresenter.visible = true ^ ((Collection)list).isEmpty();
                stickerPacksPresenter.notifyChanged();
                break;
            }
            case 23: {
                QuickLink quickLink = (QuickLink)object;
                Intrinsics.checkNotNullParameter(quickLink, "p0");
                SearchViewModel searchViewModel = (SearchViewModel)this.receiver;
                searchViewModel.getClass();
                // The QuickLinkClickHandler is read from the service locator's routers. If
                // it has not been set yet, the call throws instead of dropping the impression.
                QuickLinkClickHandler quickLinkClickHandler = searchViewModel.getServiceLocator().getRouters().getQuickLinkRouter();
                if (quickLinkClickHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quickLinkRouter");
                    throw null;
                }
                // The impression is recorded under the label "brand" with the quick link's uid.
                quickLinkClickHandler.analytics.recordImpression("brand", quickLink.uid);
                break;
            }
            case 26: {
                TextSelectorAction selectionAction = (TextSelectorAction)object;
                Intrinsics.checkNotNullParameter(selectionAction, "p0");
                JalbedorTextViewModel jalbedorTextViewModel = (JalbedorTextViewModel)this.receiver;
                jalbedorTextViewModel.getClass();
                // The event gets a "name" entry holding the selection action's analyticsName and
                // is posted through the view model's own analytics.
                Analytics analytics = jalbedorTextViewModel.analytics;
                analytics.getClass();
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("openai_text_selector", 4);
                analyticsEvent.put("name", selectionAction.analyticsName);
                analytics.post(analyticsEvent);
                break;
            }
            case 15: {
                MatchFilter filter = (MatchFilter)object;
                Intrinsics.checkNotNullParameter(filter, "p0");
                LiveScorePresenter liveScorePresenter = (LiveScorePresenter)((LiveScoreNavigationState)this.receiver);
                liveScorePresenter.getClass();
                // The screen reported is the tab being left: the clicked one if unchanged, else the other one.
                MatchFilter screenFilter;
                if (filter == liveScorePresenter.getTab()) {
                    screenFilter = filter;
                } else {
                    // Example: the current tab is UPCOMING and PAST is clicked, so filter differs
                    // from the tab and the PAST branch makes screenFilter UPCOMING. Any other
                    // filter value that differs from the current tab throws
                    // UnsupportedPanelException.
                    switch (filter) {
                        case UPCOMING:
                            screenFilter = MatchFilter.PAST;
                            break;
                        case PAST:
                            screenFilter = MatchFilter.UPCOMING;
                            break;
                        default:
                            throw new UnsupportedPanelException(12, 0);
                    }
                }
                // The screen type is stored on the presenter as latestAnalyticsScreen and is also
                // used as the screen of the action event built next.
                AnalyticsEventType analyticsEventType = liveScorePresenter.latestAnalyticsScreen = new AnalyticsEventType(LiveScoreScreens.MAIN.screenName, screenFilter.getAnalyticsName());
                AnalyticsEvent analyticsEvent = AnalyticsEventFactory.actionEvent(AnalyticsEvent.FACTORY, filter.getAnalyticsName(), analyticsEventType, null, null, 8);
                ((AnalyticsTracker)liveScorePresenter.getAnalytics()).postEvent(analyticsEvent, false);
                // setTab runs only after the event is posted, so the getTab check above still saw
                // the old tab.
                liveScorePresenter.setTab(filter);
                break;
            }
            case 18: {
                FilterView filterView = (FilterView)object;
                Intrinsics.checkNotNullParameter(filterView, "p0");
                MiviLorPresenter miviLorPresenter = (MiviLorPresenter)((Annotated)this.receiver);
                miviLorPresenter.getClass();
                // selectedFilter holds the screen type saved by the previous filter click, or null
                // if there has not been one.
                AnalyticsEventType selectedFilter = miviLorPresenter.selectedFilter;
                FilterType filterType = filterView.filter;
                Analytics analytics = miviLorPresenter.analytics;
                // An action event for the new filter is posted against the previous screen only
                // when such a screen exists. The first click posts only the screen view below.
                if (selectedFilter != null) {
                    AnalyticsEvent analyticsEvent = AnalyticsEventFactory.actionEvent(AnalyticsEvent.FACTORY, filterType.analyticsLabel(), selectedFilter, null, null, 12);
                    ((AnalyticsTracker)analytics).postEvent(analyticsEvent, false);
                }
                // The new screen type is stored in selectedFilter, so the next click reports its
                // action against this screen.
                AnalyticsEventType analyticsEventType = new AnalyticsEventType("social_hub", filterType.analyticsLabel());
                AnalyticsEventFactory factory = AnalyticsEvent.FACTORY;
                AnalyticsEvent screenEvent = AnalyticsEventFactory.screenViewEvent(analyticsEventType, null);
                ((AnalyticsTracker)analytics).postEvent(screenEvent, false);
                miviLorPresenter.selectedFilter = analyticsEventType;
                // The previous filter is deselected before the clicked one is selected. Each
                // change sends notifyPropertyChanged with the same id, so only the clicked filter
                // stays marked selected.
                FilterView currentFilter = miviLorPresenter.currentFilter;
                if (currentFilter != null) {
                    currentFilter.selected = false;
                    currentFilter.notifyPropertyChanged(14);
                }
                filterView.selected = true;
                filterView.notifyPropertyChanged(14);
                miviLorPresenter.currentFilter = filterView;
                ArrayList filteredItems = null;
                // For ALL, the presenter's items list itself is passed on, not a copy.
                if (filterType == FilterType.ALL) {
                    filteredItems = miviLorPresenter.items;
                } else {
                    // For any other filter type, a new list keeps only the items whose entry in
                    // itemFilters equals the clicked FilterView. Example: items a, b and c, with a
                    // and c mapped to this filter, give a and c. If itemFilters is null, nothing
                    // matches and the list is empty.
                    ArrayList items = miviLorPresenter.items;
                    if (items != null) {
                        filteredItems = new ArrayList<>();
                        for (Object item : items) {
                            ItemView itemView = (ItemView)item;
                            LinkedHashMap filtersByItem = miviLorPresenter.itemFilters;
                            if (Intrinsics.areEqual(filtersByItem != null ? (FilterView)filtersByItem.get(itemView) : null, filterView)) {
                                filteredItems.add(item);
                            }
                        }
                    }
                }
                // If the presenter has no items list, setFilteredItems is skipped, but the
                // selection change above has already happened.
                if (filteredItems != null) {
                    miviLorPresenter.setFilteredItems(filterView, filteredItems);
                }
                break;
            }
        }
        return TooltipUiState.INSTANCE;
    }

    /**
     * Used by invoke for indexes 13, 16 and 21. Index 13 drives LiveScorePresenter, 16 drives
     * MiviLorPresenter, and 21 reaches the default branch, which treats the receiver as a
     * ThemePickerPresenter.
     */
    public final void dispatchNetworkEvent(NetworkEvent p0) {
        NetworkDisconnected disconnected = NetworkDisconnected.INSTANCE;
        switch (this.caseIndex) {
            default: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ThemePickerPresenter themesPresenter = (ThemePickerPresenter)this.receiver;
                ThemesPanel panel = themesPresenter.itemController;
                if (panel != null) {
                    // The no-internet state is shown only when the event equals the disconnected
                    // instance, and is cleared for any other event.
                    boolean bl = Intrinsics.areEqual(p0, disconnected);
                    ((ThemesButtonPanel)panel).showNoInternet(bl);
                }
                // Whenever a panel is present, each event creates a new ThemeSubscriber. It is
                // added as a sync listener, stored as themeSubscription and run at once.
                ThemesPanel currentPanel = themesPresenter.itemController;
                if (currentPanel != null) {
                    ThemeSubscriber themeSubscriber = new ThemeSubscriber(currentPanel, themesPresenter);
                    themesPresenter.syncStatusContext.secondaryProvider.addSyncListener(themeSubscriber);
                    themesPresenter.themeSubscription = themeSubscriber;
                    themeSubscriber.invoke();
                }
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                LiveScorePresenter liveScorePresenter = (LiveScorePresenter)this.receiver;
                liveScorePresenter.getClass();
                // A connected event triggers refresh only when the load state is Failed or None,
                // so content that is loading or loaded is left alone. A disconnected event shows
                // the no-connection view only when a view is attached, and any other event is
                // ignored.
                if (Intrinsics.areEqual((Object)p0, (Object)NetworkConnected.INSTANCE)) {
                    LoadState loadState = liveScorePresenter.loadState;
                    loadState.getClass();
                    // getClass throws on a null loadState, so a load state must always be set
                    // before network events arrive.
                    boolean bl = loadState == LoadState.Failed || loadState == LoadState.None;
                    if (bl) {
                        liveScorePresenter.refresh();
                    }
                } else if (Intrinsics.areEqual((Object)p0, (Object)disconnected)) {
                    LiveScoreViewContract view = liveScorePresenter.view;
                    if (view != null) {
                        ((LiveScoreView)view).showNoConnection();
                    }
                }
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(p0, "p0");
                MiviLorPresenter miviLorPresenter = (MiviLorPresenter)this.receiver;
                miviLorPresenter.getClass();
                // This branch tests the event type with instanceof, where case 13 tests for
                // equality with the instance. Only a connected event does anything here,
                // refetching items when the state is Failed or None.
                if (p0 instanceof NetworkConnected) {
                    ThemeProvider themeProvider = miviLorPresenter.state;
                    themeProvider.getClass();
                    boolean bl = themeProvider == ThemeProvider.Failed || themeProvider == ThemeProvider.None;
                    if (bl) {
                        miviLorPresenter.fetchItems();
                    }
                }
                return;
            }
        }
    }
}
