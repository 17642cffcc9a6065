/*
 * Builds EmojiVibesPresenter instances for dependency injection from sixteen providers. The
 * constructor only stores them. Each get call resolves fifteen of them afresh and passes them,
 * cast to the presenter's parameter types, in the presenter constructor's order, while the view
 * provider is passed on unresolved. A provider that yields null or an object of the wrong type
 * fails only when get runs.
 */
package app.emoji;

import android.content.Context;

import analytics.Analytics;
import browser.BrowserPopupLifecycle;
import coroutines.IoDispatcher;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;
import app.tooltip.Factory;
import errors.ErrorHandler;
import javax.inject.Provider;
import schedulers.SchedulerProvider;
import shimmer.KeyboardBackgroundDrawables;

public final class EmojiVibesPresenterFactory implements Factory {
    /**
     * Raw providers: nothing ties them to their types until the casts in get.
     */
    public final Provider analytics;
    public final Provider browserPopupLifecycleOwner;
    public final Provider button;
    public final Provider context;
    public final Provider editor;
    public final Provider emojiRepo;
    public final Provider errorPresenter;
    public final Provider lifecycleOwner;
    public final Provider mainDispatcher;
    public final Provider navigator;
    public final Provider schedulers;
    public final Provider sendEmoji;
    public final Provider styles;
    public final Provider toolbar;
    public final Provider viewProvider;
    public final Provider viewsHandler;

    /**
     * No null checks happen here; the parameter order matches EmojiVibesPresenter's constructor.
     */
    public EmojiVibesPresenterFactory(Provider mainDispatcher, Provider context, Provider toolbar, Provider editor, Provider lifecycleOwner, Provider schedulers, Provider navigator, Provider errorPresenter, Provider viewsHandler, Provider button, Provider styles, Provider emojiRepo, Provider viewProvider, Provider sendEmoji, Provider analytics, Provider browserPopupLifecycleOwner) {
        this.mainDispatcher = mainDispatcher;
        this.context = context;
        this.toolbar = toolbar;
        this.editor = editor;
        this.lifecycleOwner = lifecycleOwner;
        this.schedulers = schedulers;
        this.navigator = navigator;
        this.errorPresenter = errorPresenter;
        this.viewsHandler = viewsHandler;
        this.button = button;
        this.styles = styles;
        this.emojiRepo = emojiRepo;
        this.viewProvider = viewProvider;
        this.sendEmoji = sendEmoji;
        this.analytics = analytics;
        this.browserPopupLifecycleOwner = browserPopupLifecycleOwner;
    }

    @Override
    public final Object get() {
        // the view provider is handed over as is, not resolved
        return new EmojiVibesPresenter((IoDispatcher) this.mainDispatcher.get(), (Context) this.context.get(), (Toolbar2) this.toolbar.get(), (EditorAccess) this.editor.get(), (ButtonListenerRegistry) this.lifecycleOwner.get(), (SchedulerProvider) this.schedulers.get(), (KeyboardMarker) this.navigator.get(), (ErrorHandler) this.errorPresenter.get(), (ViewsHandler) this.viewsHandler.get(), (VibesEmojiSection) this.button.get(), (KeyboardBackgroundDrawables) this.styles.get(), (EmojiRepository) this.emojiRepo.get(), this.viewProvider, (EmojiDependencies) this.sendEmoji.get(), (Analytics) this.analytics.get(), (BrowserPopupLifecycle) this.browserPopupLifecycleOwner.get());
    }
}
