/*
 * Runs emoji search and browsing on top of VibesSearchPresenter by supplying the sources the base
 * class consumes. Suggestions and results come from the emoji repository. Typed text is searched
 * in English plus the keyboard's current subtype locale. Picking a section loads its emojis,
 * wrapped with the io and then the main scheduler. Choosing an emoji yields a request that both
 * sends it and records it as recent. reset disables editor key -11 and dismiss enables the same
 * key again.
 */
package app.emoji;

import android.content.Context;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import browser.BrowserPopupLifecycle;
import collections.CollectionUtils2;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCombiner;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ConsumerFunctionAdapter;
import completable.SearchRequest;
import completable.ValueSource;
import coroutines.IoDispatcher;
import app.ui2.ConsumerAdapter;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.KeyboardMarker;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;
import kotlin.coroutines.Continuation;
import dispatch.ActionLambda;
import app.dispatch.SwitchLambda;
import errors.ErrorHandler;
import coroutines.ViewUtilsKt;
import app.ui.adapters.CallbackAdapter;
import inject.InstanceProvider;
import javax.inject.Provider;
import app.items.BindableItem;
import app.items.CategoryItem;
import app.items.PlaceholderItem;
import lambdas.IdentityHolder;
import lists.Dimens;
import app.lambda.DispatchLambda;
import observers.ConsumerSubscription;
import operators.FlowMerge;
import operators.FlowTransform;
import operators.FlowWrapper;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import schedulers.SchedulerProvider;
import search.LocaleSearchTask;
import single.SchedulingOperator;
import shimmer.KeyboardBackgroundDrawables;
import app.emoji.suggestions.VibesScreenView;
import app.emoji.suggestions.VibesSearchPresenter;
import threading.SchedulerSet;
import app.keyboard.AnalyticsTracker;
import util.Intrinsics;
import app.mocha.support.KeyboardSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmojiVibesPresenter extends VibesSearchPresenter {
    public final Analytics analytics;
    public final EmojiRepository emojiRepo;
    public final KeyboardMarker navigator2;
    public final EditorAccess editor2;
    public final SchedulerProvider schedulers2;
    public final EmojiDependencies sendEmoji;
    /**
     * Constant 1, set in the constructor and returned by getMinQueryLength.
     */
    public final int viewType;

    /**
     * Every argument is checked for null after super runs. viewProvider is passed on as a
     * Provider and is not resolved here.
     */
    public EmojiVibesPresenter(IoDispatcher mainDispatcher, Context context, Toolbar2 toolbar, EditorAccess editor, ButtonListenerRegistry lifecycleOwner, SchedulerProvider schedulers, KeyboardMarker navigator, ErrorHandler errorPresenter, ViewsHandler viewsHandler, VibesEmojiSection button, KeyboardBackgroundDrawables styles, EmojiRepository emojiRepo, Provider viewProvider, EmojiDependencies sendEmoji, Analytics analytics, BrowserPopupLifecycle browserPopupLifecycleOwner) {
        // The method reference viewProvider::get is evaluated here, so a null viewProvider throws
        // NullPointerException before super runs and before the explicit check below. get itself
        // is called only when the InstanceProvider is used.
        super(mainDispatcher, context, toolbar, editor, lifecycleOwner, schedulers, navigator, errorPresenter, viewsHandler, button, styles, (InstanceProvider) viewProvider::get, browserPopupLifecycleOwner);
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(errorPresenter, "errorPresenter");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(emojiRepo, "emojiRepo");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(sendEmoji, "sendEmoji");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(browserPopupLifecycleOwner, "browserPopupLifecycleOwner");
        this.editor2 = editor;
        this.schedulers2 = schedulers;
        this.navigator2 = navigator;
        this.emojiRepo = emojiRepo;
        this.sendEmoji = sendEmoji;
        this.analytics = analytics;
        this.viewType = 1;
    }

    @Override
    public final AnalyticsEventType getCategory() {
        AnalyticsEventType defaultType = AnalyticsEventType.NONE;
        return AnalyticsEventType.EMOJI_SEARCH;
    }

    @Override
    public final void dismiss() {
        ((ImeEditorConnection) this.editor2).setKeyEnabled(-11, true);
        super.dismiss();
    }

    @Override
    public final Object createItem() {
        return null;
    }

    @Override
    public final void reset() {
        // The base reset runs first. Then an EMOJI_SEARCH event is posted and key -11 is disabled
        // until dismiss enables it again.
        super.reset();
        AnalyticsEvent analyticsEvent = AnalyticsEvent.FACTORY.create(AnalyticsEventType.EMOJI_SEARCH, null);
        ((AnalyticsTracker) this.analytics).postEvent(analyticsEvent, false);
        ((ImeEditorConnection) this.editor2).setKeyEnabled(-11, false);
    }

    @Override
    public final Object search(CharSequence sequence, Continuation continuation) {
        return null;
    }

    @Override
    public final FlowWrapper getSuggestionsSource() {
        // Suggestions come from a repository load task in mode 1, the same task getResultsSource
        // builds; selectSection uses mode 0 for placeholder sections.
        EmojiRepository emojiRepository = (EmojiRepository) this.emojiRepo;
        EmojiLoadTask loadTask = new EmojiLoadTask(emojiRepository, 1);
        return new FlowWrapper(loadTask, 0);
    }

    @Override
    public final Single getResultsSource() {
        EmojiRepository emojiRepository = (EmojiRepository) this.emojiRepo;
        // categories is a static field read through the EmojiRepository class, not through the
        // emojiRepo instance. If it is still null, the method fails at once with the
        // NullPointerException below instead of building a source.
        List storedEmojis = (List) EmojiRepository.categories;
        if (storedEmojis == null) {
            throw new NullPointerException("item is null");
        }
        Single storedSource = new FlowWrapper(storedEmojis, 1);
        EmojiLoadTask loadTask = new EmojiLoadTask(emojiRepository, 1);
        FlowWrapper loadedSource = new FlowWrapper(loadTask, 0);
        IdentityHolder identity = IdentityHolder.INSTANCE;
        // zipWith emits only when both sources have emitted, one pair at a time. ThemesCombiner with
        // the identity holder merges each pair.
        return storedSource.zipWith(loadedSource, new ThemesCombiner(identity, 1));
    }

    @Override
    public final int getMinQueryLength() {
        return this.viewType;
    }

    @Override
    public final void onSearchCleared() {
        // Clearing the search launches a coroutine in the presenter's scope, with null passed for
        // the dispatcher.
        OnSearchClearedCoroutine block = new OnSearchClearedCoroutine(this, null);
        ViewUtilsKt.launch(this.scope, null, block, 3);
    }

    @Override
    public final ArrayList buildItems(int index, List vibes) {
        // index is not used. The result holds each Emoji's label in input order: two emojis
        // labelled a and b give [a, b], and an empty list gives an empty list. The initial
        // capacity comes from collectionSizeOrDefault, with 10 as the fallback.
        Intrinsics.checkNotNullParameter(vibes, "vibes");
        Iterable iterable = (Iterable) vibes;
        ArrayList items = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        for (Emoji emoji : (Iterable<Emoji>) iterable) {
            items.add(emoji.label);
        }
        return items;
    }

    @Override
    public final Single getFilterSource(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The subtype locale is read from the input method's current subtype on every call, so a
        // change of keyboard language changes the locales searched by the next query.
        Locale subtypeLocale = ((ImeEditorConnection) this.editor2).ime.getCurrentSubtype().locale;
        Intrinsics.checkNotNullExpressionValue(subtypeLocale, "getLocale(...)");
        List locales = Dimens.localesOf(new Locale[]{Locale.ENGLISH, subtypeLocale});
        String key = text.toString();
        EmojiRepository emojiRepository = (EmojiRepository) this.emojiRepo;
        Intrinsics.checkNotNullParameter(key, "query");
        EmojiSearchDatabaseManager emojiSearchDatabaseManager = (EmojiSearchDatabaseManager) emojiRepository.preferences;
        Iterable localeIterable = (Iterable) locales;
        ArrayList localeSources = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(localeIterable, 10));
        // one search per locale: English plus the keyboard's current subtype
        for (Locale locale : (Iterable<Locale>) localeIterable) {
            // toLanguageTag gives BCP 47 tags. Locale.ENGLISH gives en, and a German subtype for
            // Germany gives de-DE, so such a query makes two searches: one with en and one with
            // de-DE.
            String languageTag = locale.toLanguageTag();
            Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
            LocaleSearchTask searchTask = new LocaleSearchTask(6, emojiSearchDatabaseManager, languageTag, key);
            localeSources.add(new FlowWrapper(searchTask, 0));
        }
        // Besides the per-locale searches, one more source is built from the whole locale list and
        // the database manager.
        ActionLambda localesAction = new ActionLambda(15, locales, emojiSearchDatabaseManager);
        ValueSource localesSource = new ValueSource(localesAction);
        ConsumerFunctionAdapter flattener = new ConsumerFunctionAdapter(4, DispatchLambda.listFlattener);
        // The per-locale results are merged with the list flattener and combined with the
        // locale-list source. The outcome then passes through the item mapper, which gives the
        // returned Single.
        FlowMerge mergedResults = new FlowMerge(3, localeSources, flattener);
        FlowMerge chainedResults = new FlowMerge(0, mergedResults, localesSource);
        ConsumerFunctionAdapter itemMapper = new ConsumerFunctionAdapter(5, DispatchLambda.itemMapperAlt);
        return new FlowMerge(1, chainedResults, itemMapper);
    }

    @Override
    public final SearchRequest requestSearch(Object o) {
        // The argument must be a String holding the chosen emoji text; any other type throws
        // ClassCastException at this cast.
        String vibeView = (String) o;
        Intrinsics.checkNotNullParameter(vibeView, "vibeView");
        EmojiDependencies emojiDependencies = this.sendEmoji;
        emojiDependencies.getClass();
        // Two deferred actions are built. sendSource sends the text through EmojiDependencies, and
        // recentSource stores it in the repository as an Emoji tagged recent; both go into the
        // returned request.
        ActionLambda sendAction = new ActionLambda(17, emojiDependencies, vibeView);
        ValueSource sendSource = new ValueSource(sendAction);
        Emoji recentEmoji = new Emoji(vibeView, "recent");
        EmojiRepository repository = (EmojiRepository) emojiDependencies.repo;
        ActionLambda recentAction = new ActionLambda(16, repository, recentEmoji);
        ValueSource recentSource = new ValueSource(recentAction);
        return new SearchRequest(0, sendSource, recentSource);
    }

    @Override
    public final void selectSection(BindableItem section, Integer itemsPosition, boolean fromListener) {
        Single source;
        Intrinsics.checkNotNullParameter(section, "section");
        // The base class handles the selection first, so it has already run when an unsupported
        // section type throws below.
        super.selectSection(section, itemsPosition, fromListener);
        if (section instanceof CategoryItem) {
            // A category section loads that category's emojis by id; a placeholder section runs
            // the repository load task in mode 0.
            String categoryId = ((CategoryItem) section).category.id;
            EmojiRepository emojiRepository = (EmojiRepository) this.emojiRepo;
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            source = emojiRepository.getCategoryEmojis(categoryId);
        } else if (section instanceof PlaceholderItem) {
            EmojiRepository emojiRepository = (EmojiRepository) this.emojiRepo;
            EmojiLoadTask loadTask = new EmojiLoadTask(emojiRepository, 0);
            source = new FlowWrapper(loadTask, 0);
        } else {
            // Only CategoryItem and PlaceholderItem are accepted; any other section throws
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
        SchedulerSet schedulerSet = (SchedulerSet) this.schedulers2;
        Scheduler ioScheduler = schedulerSet.ioScheduler();
        // The source is wrapped first with the io scheduler and then with the main scheduler, in
        // that order.
        SchedulingOperator subscribed = new SchedulingOperator(source, ioScheduler, 0);
        Scheduler mainScheduler = schedulerSet.mainScheduler();
        Single observed = new SchedulingOperator(subscribed, mainScheduler, 1);
        // Success goes to a lambda bound to this presenter and the selected section. Failures go
        // to CallbackAdapter mode 26 through ConsumerAdapter mode 27.
        ConsumerAdapter onNext = new ConsumerAdapter(26, new SwitchLambda(9, this, section));
        CallbackAdapter onError = new CallbackAdapter(this, 26);
        ConsumerSubscription subscription = new ConsumerSubscription(onNext, new ConsumerAdapter(27, onError));
        observed.subscribe(subscription);
        // The subscription is kept twice: in the shared disposables and as pendingDisposable,
        // which holds the latest selection's subscription.
        getDisposables().add(subscription);
        this.pendingDisposable = subscription;
    }

    @Override
    public final void showScreen() {
        VibesScreenView screenView = this.screen;
        if (screenView != null) {
            // Nothing is built when no screen is attached.
            screenView.createContentViews(KeyboardSupport.instanceH);
        }
    }
}
