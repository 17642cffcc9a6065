/*
 * Starts an AI prompt flow from the tooltip. submitPrompt resets the chat repository's session and
 * posts an analytics event named by the prompt's action. It then pushes a new ChatViewBinder
 * screen, built from the held dependencies, onto sessionFlow, which TooltipClickListener's close
 * branch later pops. The constructor registers the presenter with the listener registry for
 * lifecycle calls and hooks a SearchHandler into the editor's text-type callbacks, so construction
 * alone wires it in. Of the lifecycle calls only onFinish and onPause act, each passing
 * Unit.INSTANCE to h on one of the m0_2 fields.
 */
package ai.tooltip;

import android.content.Context;

import androidx.lifecycle.m0_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ScreenNavigator;
import app.core.model.ViewsHandler;
import app.keyboard.AnalyticsTracker;
import app.recompose.ChatStyles;
import app.recompose.RecomposeViewModel;
import app.recompose.ChatViewBinder;
import chat.ChatRepository;
import events.AnalyticsEventFactory;
import app.utils.LinkNavigator;
import coroutines.IoDispatcher;
import app.keyboard.styles.KeyboardDrawableStyles;
import tracking.AnalyticsHelper;
import storage.LocalStorage;
import kotlin.Unit;
import util.Intrinsics;
import com.qualeren.sdk.search.SearchHandler;

public final class TooltipPresenter implements LifecycleListener {
    public final Context context;
    public final ChatStyles analyticsProvider;
    public final RecomposeViewModel viewModel;
    /**
     * Passed on unchanged to each ChatViewBinder as its IoDispatcher.
     */
    public final IoDispatcher clock;
    public final m0_2 loadingState;
    public final SearchHandler editorListener;
    public final AnalyticsHelper settings;
    /**
     * Holds the LocalStorage handed to each ChatViewBinder; the screen stack is sessionFlow, not
     * this field.
     */
    public final LocalStorage navigator;
    /**
     * Cast to ScreenNavigator wherever screens are pushed, peeked or popped, so the KeyboardMarker
     * passed in must also be one.
     */
    public final KeyboardMarker sessionFlow;
    public final LinkNavigator featureFlags;
    public final ChatRepository repository;
    /**
     * Cast to ImeEditorConnection here in the constructor and by TooltipClickListener when reading
     * editor text.
     */
    public final EditorAccess textSource;
    public final ViewsHandler suggestionsStore;
    public final ButtonListenerRegistry lifecycleOwner;
    public final m0_2 pendingPrompts;
    public final KeyboardDrawableStyles screenState;
    public final m0_2 errorState;

    public TooltipPresenter(KeyboardDrawableStyles binding, AnalyticsHelper settings, ChatStyles chatStyles, ButtonListenerRegistry buttonListenerRegistry, EditorAccess editorAccess, ViewsHandler viewsHandler, KeyboardMarker keyboardMarker, LinkNavigator linkNavigator, RecomposeViewModel jalbedorTextTooltipScreenViewModel, ChatRepository repository, Context context, IoDispatcher clock, LocalStorage localStorage) {
        Intrinsics.q(jalbedorTextTooltipScreenViewModel, "jalbedorTextTooltipScreenViewModel");
        Intrinsics.q(repository, "repository");
        this.screenState = binding;
        this.settings = settings;
        this.analyticsProvider = chatStyles;
        this.lifecycleOwner = buttonListenerRegistry;
        this.textSource = editorAccess;
        this.suggestionsStore = viewsHandler;
        this.sessionFlow = keyboardMarker;
        this.featureFlags = linkNavigator;
        this.viewModel = jalbedorTextTooltipScreenViewModel;
        this.repository = repository;
        this.context = context;
        this.clock = clock;
        this.navigator = localStorage;
        this.pendingPrompts = new m0_2();
        m0_2 _loadingState = new m0_2();
        this.loadingState = _loadingState;
        m0_2 _errorState = new m0_2();
        this.errorState = _errorState;
        // Built with this presenter and kept in editorListener before being registered with the
        // editor below.
        SearchHandler searchHandler = new SearchHandler(this, 9);
        this.editorListener = searchHandler;

        // Both registrations come last, after every field is set, and their casts require the
        // registry and editor access to be those concrete types.
        ButtonListenerRegistry lifecycleRegistry = buttonListenerRegistry; // parameter #4
        ((LifecycleListenerRegistry)lifecycleRegistry).addLifecycleListener((LifecycleListener)this);

        ((ImeEditorConnection)editorAccess).addTextTypeCallback(searchHandler);
    }

    /**
     * onInit, onResume, onStart, onStop, onDestroy and onReset do nothing; only onFinish and
     * onPause act.
     */
    @Override
    public void onInit() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onFinish() {
        Unit value = Unit.INSTANCE;
        this.pendingPrompts.h(value);
    }

    @Override
    public void onPause() {
        Unit value = Unit.INSTANCE;
        this.loadingState.h(value);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onReset() {
    }

    /**
     * The repository session is reset before the new screen is created and pushed, and before the
     * analytics event is posted.
     */
    public final void submitPrompt(AiPrompt prompt) {
        ChatRepository repo = this.repository;
        repo.session.reset();

        AnalyticsHelper s = this.settings;
        // The event name is the prompt's action and the type is always TOOLTIP, unlike the close
        // branch in TooltipClickListener, which uses the top screen's category.
        AnalyticsEvent event = AnalyticsEventFactory.create(AnalyticsEvent.Companion, prompt.action, AnalyticsEventType.TOOLTIP, null, null, 12);
        // session_id is added only when the topic_id preference is set; a missing key yields null
        // and the event is posted without it.
        String sessionId = s.preferences.sharedPreferences.getString("topic_id", null);
        if (sessionId != null) {
            event.addParam("session_id", sessionId);
        }

        ((AnalyticsTracker) s.tracker).postEvent(event, false);

        KeyboardMarker sessionFlow = this.sessionFlow;
        LinkNavigator featureFlags = this.featureFlags;
        ViewsHandler suggestionsStore = this.suggestionsStore;
        RecomposeViewModel jalbedorTextTooltipScreenViewModel = this.viewModel;
        ChatStyles chatStyles = this.analyticsProvider;
        IoDispatcher ioDispatcher = this.clock;
        Context context = this.context;
        AnalyticsHelper settings = this.settings;
        LocalStorage localStorage = this.navigator;

        // Each call builds a new ChatViewBinder carrying the prompt, so two calls stack two
        // screens and the close branch pops only the top one.
        ChatViewBinder textToolbarState = new ChatViewBinder(ioDispatcher, featureFlags, suggestionsStore, jalbedorTextTooltipScreenViewModel, chatStyles, (Context) context, prompt, settings, localStorage);
        ((ScreenNavigator)sessionFlow).push(textToolbarState);
    }
}
