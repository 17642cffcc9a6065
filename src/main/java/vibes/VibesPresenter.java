/*
 * Abstract presenter for a vibe panel of one Vibe.Type, with the concrete panel supplying
 * collectVibes and getVibeType. reset resolves which media types the current editor accepts into
 * vibeCapability, which buildItems and requestSearch both require, so reset must succeed before
 * items are built or sent. selectSection records the chosen section as currentScreen, posts
 * section analytics and launches that section's load as the single cancellable pendingJob.
 * acceptItem and requestSearch then report and send a tapped vibe, while suggestions, results and
 * filtering come from coroutine-backed sources built per call.
 */
package vibes;

import android.content.Context;
import android.content.Intent;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.KeyboardMarker;
import app.core.model.ScreenNavigator;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;
import app.dispatch2.FunctionAdapter;
import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.CallbackAdapter;
import app.emoji.suggestions.VibesSearchPresenter;
import app.items.BindableItem;
import app.items.NamedItem;
import app.items.PlaceholderItem;
import app.keyboard.AnalyticsTracker;
import app.vibe.VibeCapability;
import app.vibe.VibeCapabilityResolver;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import events.AnalyticsEventFactory;
import shimmer.KeyboardBackgroundDrawables;
import coroutines.IoDispatcher;
import kotlinx.coroutines.Job;
import coroutines.PendingJob;
import core.Callbacks;
import schedulers.SchedulerProvider;
import errors.ErrorHandler;
import schedulers.AppSchedulers;
import javax.inject.Provider;
import inject.InstanceProvider;
import io.reactivex.Observable;
import io.reactivex.Single;
import tasks.CallableTask;
import chains.Chain;
import chains.Wrapper;
import flows.Lift;
import kotlin.coroutines.Continuation;
import continuations.EmptyContext;
import builders.CoroutineBuilders;
import app.dispatch.TaskDispatcher;
import random.SeededRandom;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivity;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.ConsumerFunctionAdapter;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;
import errors.UnsupportedPanelException;
import io.reactivex.disposables.Disposable;
import browser.BrowserPopupLifecycleOwner;
import lists.Dimens;
import util.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class VibesPresenter extends VibesSearchPresenter {
    public final ErrorHandler errorPresenter;
    public final KeyboardMarker navigator;
    public final VibeCapabilityResolver vibesCapabilityResolver;
    public final VibeInserter sendVibe;
    public final Analytics analytics;
    public final SchedulerProvider schedulers;
    public final EditorAccess editor;
    public final NimbusFullscreenAdvert nimbusAdvert;
    public final Context context;
    /**
     * Holds the load launched by the latest selectSection. It is cancelled before a new one starts
     * and on dismiss, so at most one section load stored here is running.
     */
    public PendingJob pendingJob;
    public final int slotCount;
    /**
     * Unset until reset resolves it; buildItems and requestSearch throw an uninitialized-property
     * exception while it is still null.
     */
    public VibeCapability vibeCapability;
    /**
     * Analytics screen of the selected section, built by selectSection from the panel type's
     * screen name and the section name. It is null before the first selection, and while null,
     * accept and select events are not posted.
     */
    public AnalyticsEventType currentScreen;

    public VibesPresenter(final IoDispatcher ioDispatcher, final Context context, final Toolbar2 toolbar2, final EditorAccess editor, final ButtonListenerRegistry buttonListenerRegistry, final SchedulerProvider schedulerProvider, final KeyboardMarker keyboardMarker, final ErrorHandler errorHandler, final ViewsHandler viewsHandler, final VibeEditorBase textEditor, final KeyboardBackgroundDrawables keyboardBackgroundDrawables, final VibeCapabilityResolver vibesCapabilityResolver, final VibeInserter sendVibe, final Provider provider, final Analytics analytics, final BrowserPopupLifecycleOwner browserPopupLifecycleOwner, final NimbusFullscreenAdvert nimbusAdvert) {
        // The view provider is passed up as a method reference, so provider.get() runs each time
        // the base class invokes it rather than once here.
        super(ioDispatcher, context, toolbar2, editor, buttonListenerRegistry, schedulerProvider, keyboardMarker, errorHandler, viewsHandler, textEditor, keyboardBackgroundDrawables, (InstanceProvider) provider::get, browserPopupLifecycleOwner);
        Intrinsics.checkNotNullParameter(ioDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(toolbar2, "toolbar");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(buttonListenerRegistry, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(keyboardMarker, "navigator");
        Intrinsics.checkNotNullParameter(errorHandler, "errorPresenter");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(textEditor, "vibesButton");
        Intrinsics.checkNotNullParameter(keyboardBackgroundDrawables, "styles");
        Intrinsics.checkNotNullParameter(vibesCapabilityResolver, "vibesCapabilityResolver");
        Intrinsics.checkNotNullParameter(sendVibe, "sendVibe");
        Intrinsics.checkNotNullParameter(provider, "viewProvider");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(browserPopupLifecycleOwner, "browserPopupLifecycleOwner");
        Intrinsics.checkNotNullParameter(nimbusAdvert, "nimbusFullscreenAdvert");
        // The minimum query length reported through getMinQueryLength; it is fixed at 3.
        this.slotCount = 3;
        this.context = context;
        this.editor = editor;
        this.schedulers = schedulerProvider;
        this.navigator = keyboardMarker;
        this.errorPresenter = errorHandler;
        this.vibesCapabilityResolver = vibesCapabilityResolver;
        this.sendVibe = sendVibe;
        this.analytics = analytics;
        this.nimbusAdvert = nimbusAdvert;
    }

    public Observable getVibesSource() {
        // With no source, reset skips its subscription; a subclass returns an Observable to have
        // vibes delivered.
        return null;
    }

    @Override
    public void dismiss() {
        // Cancelling the section load first keeps it from continuing once the panel is dismissed.
        final Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        super.dismiss();
    }

    @Override
    public void reset() {
        super.reset();
        // The capability is resolved from the editor's current EditorInfo, so it can differ on
        // each reset.
        final VibeCapability capability = this.vibesCapabilityResolver.getCapability(((ImeEditorConnection)this.editor).getEditorInfo());
        // On failure the error is shown, the navigator is cleared, and reset returns before
        // storing anything, so vibeCapability keeps whatever an earlier reset stored or stays
        // unset.
        if (capability == null) {
            final Error error = new Error("VibeCapability cannot be null");
            this.errorPresenter.showError(error);
            ((ScreenNavigator)this.navigator).clear();
            return;
        }
        this.vibeCapability = capability;
        final Observable vibesSource = this.getVibesSource();
        if (vibesSource != null) {
            // Emissions are delivered on the main scheduler while subscription work runs on the io
            // scheduler; the null checks mean that any step returning null skips the subscription.
            final Observable observeOn = vibesSource.observeOn(((AppSchedulers)this.schedulers).main());
            if (observeOn != null) {
                final Observable subscribeOn = observeOn.subscribeOn(((AppSchedulers)this.schedulers).io());
                if (subscribeOn != null) {
                    final Disposable subscribe = subscribeOn.subscribe(new CallbackAdapter(3, new FunctionAdapter(this, 22)), new CallbackAdapter(4, new BoundReferenceFunction(Callbacks.DEFAULT, 7)));
                    if (subscribe != null) {
                        this.getDisposables().add(subscribe);
                    }
                }
            }
        }
    }

    @Override
    public final AnalyticsEventType getCategory() {
        return this.currentScreen;
    }

    @Override
    public ArrayList buildItems(final int n, final List list) {
        Intrinsics.checkNotNullParameter(list, "vibes");
        final Iterable iterable = list;
        final ArrayList list2 = new ArrayList();
        // Each item's index is the vibe's position in the input list plus the offset n, counted
        // before filtering. A vibe without a usable creative therefore leaves a gap: with n = 10
        // and three vibes where the second has none, the result holds two items indexed 10 and 12.
        int n2 = 0;
        for (final Object next : iterable) {
            final int n3 = n2 + 1;
            GifVibeListItem item = null;
            // The counter goes negative only after int overflow, which is reported rather than
            // producing negative indexes.
            if (n2 < 0) {
                Dimens.throwIndexOverflow();
                throw null;
            }
            final Vibe vibe = (Vibe)next;
            final VibeCapability vibeCapability = this.vibeCapability;
            if (vibeCapability == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vibeCapability");
                throw null;
            }
            final List creatives = vibe.getCreatives();
            Vibe.Creative creative;
            // prefer a creative the editor accepts, else one that can be shared by intent
            if ((creative = VibeCapability.selectBestCreative(vibeCapability.editorMimeTypes, creatives)) == null) {
                creative = VibeCapability.selectBestCreative(vibeCapability.intentMimeTypes, creatives);
            }
            if (creative != null) {
                // The aspect ratio is width over height in float arithmetic, so a 320 by 240
                // creative gives about 1.33, and a zero height yields infinity or NaN instead of
                // an exception.
                item = new GifVibeListItem(vibe.getThumbnail(), creative.getWidth() / (float) creative.getHeight(), vibe, creative, n2 + n, creative);
            }
            if (item != null) {
                list2.add(item);
            }
            n2 = n3;
        }
        return list2;
    }

    private AnalyticsTracker getAnalytics() {
        // The cast means the injected Analytics must also be an AnalyticsTracker, or the first
        // event posted through here throws ClassCastException.
        return (AnalyticsTracker)this.analytics;
    }

    public abstract Object collectVibes(final Continuation continuation);

    @Override
    public final CallableTask getSuggestionsSource() {
        return CoroutineBuilders.flow(new HasRecentCoroutine(this, null));
    }

    @Override
    public final Single getResultsSource() {
        return CoroutineBuilders.flow(new BuildPackItemsCoroutine(this, null));
    }

    @Override
    public final int getMinQueryLength() {
        return this.slotCount;
    }

    @Override
    public final void onSearchCleared() {
        // This load runs in the presenter scope but is not kept in pendingJob, so neither dismiss
        // nor a later selectSection cancels it directly.
        final LoadVibesCoroutine coroutine = new LoadVibesCoroutine(this, null);
        CoroutineBuilders.launch(this.scope, null, coroutine, 3);
    }

    @Override
    public final void acceptItem(final Object item) {
        final VibeItem vibeItem = (VibeItem)item;
        Intrinsics.checkNotNullParameter(vibeItem, "viewItem");
        super.acceptItem(vibeItem);
        final AnalyticsEventType currentScreen = this.getCategory();
        // The item is reported only once a section has been selected; before that getCategory is
        // null and nothing is posted.
        if (currentScreen != null) {
            this.getAnalytics().postEvent(AnalyticsEvent.FACTORY.create(vibeItem.getVibe().getAnalyticsID(), currentScreen, vibeItem.getDescription(), vibeItem.getIndex()), false);
        }
    }

    @Override
    public final void subscribeResults() {
        // The base subscription happens first, so results are subscribed even when the advert is
        // launched afterwards.
        super.subscribeResults();
        final long currentTimeMillis = System.currentTimeMillis();
        // shows the fullscreen advert with the advert's configured probability
        if (new SeededRandom((int) currentTimeMillis, (int) (currentTimeMillis >> 32)).nextValue() <= this.nimbusAdvert.getProbability()) {
            final Vibe.Type type = this.getVibeType();
            final Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "screenType");
            final Intent intent = new Intent(context, NimbusFullscreenAdActivity.class);
            // The advert screen receives the panel type only as the ordinal of its Vibe.Type, so
            // reordering that enum changes the value it sees.
            intent.putExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", type.ordinal());
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    @Override
    public Single getFilterSource(final CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return CoroutineBuilders.flow(new SearchVibesCoroutine(this, text, null));
    }

    public abstract Vibe.Type getVibeType();

    @Override
    public final Chain requestSearch(final Object item) {
        final VibeItem vibeItem = (VibeItem)item;
        Intrinsics.checkNotNullParameter(vibeItem, "vibeView");
        final Vibe.Type vibeType = this.getVibeType();
        // Sending requires a resolved capability; without a successful reset it throws instead of
        // building the chain.
        final VibeCapability vibeCapability = this.vibeCapability;
        if (vibeCapability != null) {
            final VibeInserter sendVibe = this.sendVibe;
            Intrinsics.checkNotNullParameter(vibeType, "vibeType");
            final Vibe.Creative format = vibeItem.getFormat();
            final ContextHolder contextHolder = sendVibe.downloadVibe;
            // sendChain joins a task built over the inserter's downloadVibe holder and the item's
            // creative with the step running InsertVibeLambda for this panel type, capability and
            // item. The outer chain then joins sendChain with VibeSentCoroutine for the item.
            final CallableTask formatTask = new CallableTask(new TaskDispatcher(18, contextHolder, format), 0);
            final ConsumerFunctionAdapter sendAction = new ConsumerFunctionAdapter(6, new InsertVibeLambda(sendVibe, vibeType, vibeCapability, vibeItem));
            final Chain sendChain = new Chain(1, formatTask, sendAction);
            final Wrapper sentTracker = new Wrapper(new Lift(EmptyContext.INSTANCE, new VibeSentCoroutine(vibeItem, null)));
            return new Chain(0, sendChain, sentTracker);
        }
        Intrinsics.throwUninitializedPropertyAccessException("vibeCapability");
        throw null;
    }

    @Override
    public final void selectSection(final BindableItem bindableItem, final Integer n, final boolean b) {
        Intrinsics.checkNotNullParameter(bindableItem, "section");
        super.selectSection(bindableItem, n, b);
        final Vibe.Type vibeType = this.getVibeType();
        AnalyticsEventType type2;
        // Only sticker, GIF and wallpaper panels map to an analytics screen; any other type throws
        // UnsupportedPanelException.
        switch (vibeType) {
            case STICKER: {
                type2 = AnalyticsEventType.STICKER;
                break;
            }
            case GIF: {
                type2 = AnalyticsEventType.GIF;
                break;
            }
            case WALLPAPER: {
                type2 = AnalyticsEventType.WALLPAPER;
                break;
            }
            default: {
                throw new UnsupportedPanelException(12, 0);
            }
        }
        String s;
        // Named sections report their name and the placeholder section reports as "recent"; any
        // other section kind is rejected with IllegalArgumentException.
        if (bindableItem instanceof NamedItem) {
            s = ((NamedItem)bindableItem).name;
        }
        else {
            if (!(bindableItem instanceof PlaceholderItem)) {
                throw new IllegalArgumentException();
            }
            s = "recent";
        }
        final AnalyticsEventType analyticsEventType = new AnalyticsEventType(type2.screenName, s);
        // The select event uses the screen in effect before this call, because currentScreen is
        // only replaced below.
        if (b) {
            final AnalyticsEventType currentScreen = this.getCategory();
            if (currentScreen != null) {
                // mask 4 leaves the third argument at its default value
                this.getAnalytics().postEvent(AnalyticsEventFactory.createSelect$default(AnalyticsEvent.FACTORY, s, currentScreen, null, n, 4), false);
            }
        }
        // A section event is posted only when the screen changes. Reselecting the GIF section
        // named "love" while it is current posts nothing, and switching from it to "recent" posts
        // one.
        if (!Intrinsics.areEqual(this.getCategory(), analyticsEventType)) {
            this.getAnalytics().postEvent(AnalyticsEvent.FACTORY.createSection(analyticsEventType, null), false);
        }
        this.currentScreen = analyticsEventType;
        // The previous section's load is cancelled before the new one launches, so only the latest
        // selection's load is left running.
        final Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = CoroutineBuilders.launch(this.scope, null, new SectionVibesCoroutine(bindableItem, this, null), 3);
    }
}
