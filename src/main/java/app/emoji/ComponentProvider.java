package app.emoji;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;

import analytics.Analytics;
import app.common.LongClickHandler;
import schedulers.SchedulerProvider;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.ViewsHandler;
import data.DataComponent;
import app.recompose.RecomposeViewModel;
import storage.LocalStorage;
import abcbar.AbcBarStyles;
import app.styles.BackgroundStyles;
import app.styles.KeyboardIcons;
import chat.ChatRepository;
import chat.RateLimiter;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersPresenter;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerContentFilter;
import shimmer.KeyboardBackgroundDrawables;
import vibes.PlaceholderAdapterFactory;
import vibes.VibesPanel;

/**
 * This is one provider class for four unrelated types, chosen by factoryId. The nine slots are
 * reused positionally, and each case casts them to different types.
 */
public final class ComponentProvider implements ii.c_2 {
    public final int factoryId;
    public final ij.a_2 abcBarStylesProvider;
    public final ij.a_2 backgroundStylesProvider;
    public final ij.a_2 contextProvider;
    public final ij.a_2 editorProvider;
    public final ij.a_2 handlerProvider;
    public final ij.a_2 keyboardIconsProvider;
    public final ij.a_2 longClickHandlerProvider;
    public final ij.a_2 stylesProvider;
    public final ij.a_2 viewsHandlerProvider;

    public ComponentProvider(ij.a_2 contextProvider, ij.a_2 viewsHandlerProvider, ij.a_2 editorProvider, ij.a_2 stylesProvider, ij.a_2 backgroundStylesProvider, ij.a_2 handlerProvider, ij.a_2 longClickHandlerProvider, ij.a_2 abcBarStylesProvider, ij.a_2 keyboardIconsProvider, int factoryId) {
        this.factoryId = factoryId;
        this.contextProvider = contextProvider;
        this.viewsHandlerProvider = viewsHandlerProvider;
        this.editorProvider = editorProvider;
        this.stylesProvider = stylesProvider;
        this.backgroundStylesProvider = backgroundStylesProvider;
        this.handlerProvider = handlerProvider;
        this.longClickHandlerProvider = longClickHandlerProvider;
        this.abcBarStylesProvider = abcBarStylesProvider;
        this.keyboardIconsProvider = keyboardIconsProvider;
    }

    @Override
    public Object get() {
        // Any id other than 0, 1 or 2 falls through to the default case. Every get() builds a new
        // instance, and nothing is cached.
        switch (this.factoryId) {
            case 0:
                return new EmojiSearchView((Context) this.contextProvider.get(), (ViewsHandler) this.viewsHandlerProvider.get(), (EditorAccess) this.editorProvider.get(), (KeyboardBackgroundDrawables) this.stylesProvider.get(), (BackgroundStyles) this.backgroundStylesProvider.get(), (Handler) this.handlerProvider.get(), (LongClickHandler) this.longClickHandlerProvider.get(), (AbcBarStyles) this.abcBarStylesProvider.get(), (KeyboardIcons) this.keyboardIconsProvider.get());
            case 1:
                return new VibesPanel((Context) this.contextProvider.get(), (ViewsHandler) this.viewsHandlerProvider.get(), (EditorAccess) this.editorProvider.get(), (KeyboardBackgroundDrawables) this.stylesProvider.get(), (BackgroundStyles) this.backgroundStylesProvider.get(), (Handler) this.handlerProvider.get(), (LongClickHandler) this.longClickHandlerProvider.get(), (AbcBarStyles) this.abcBarStylesProvider.get(), (PlaceholderAdapterFactory) this.keyboardIconsProvider.get());
            case 2:
                // In this case the slots carry different dependencies than their field names say.
                // The background-styles slot is passed through ii.b_2.a instead of being resolved
                // directly.
                return new StickersPresenter((Context) this.contextProvider.get(), (EditorAccess) this.viewsHandlerProvider.get(), (ButtonListenerRegistry) this.editorProvider.get(), (StickerContentFilter) this.stylesProvider.get(), ii.b_2.a(this.backgroundStylesProvider), (KeyboardMarker) this.handlerProvider.get(), (DataComponent) this.longClickHandlerProvider.get(), (SchedulerProvider) this.abcBarStylesProvider.get(), (mm.x_2) this.keyboardIconsProvider.get());
            default:
                return new RecomposeViewModel((mm.u) this.contextProvider.get(), (mm.u) this.viewsHandlerProvider.get(), (chat.PromptRepository) this.editorProvider.get(), (RateLimiter) this.stylesProvider.get(), (LocalStorage) this.backgroundStylesProvider.get(), (KeyboardMarker) this.handlerProvider.get(), (EditorAccess) this.longClickHandlerProvider.get(), (ClipboardManager) this.abcBarStylesProvider.get(), (Analytics) this.keyboardIconsProvider.get());
        }
    }
}
