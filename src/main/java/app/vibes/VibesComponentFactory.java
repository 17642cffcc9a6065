/*
 * Creates one of two vibe objects from eighteen injected providers: mode 0 builds a
 * GifVibesPresenter, and any other mode builds a StickersVibe. Each get() call asks seventeen
 * providers for a value and hands the remaining one over as the provider itself. Whatever the
 * providers return per call therefore decides whether successive objects share dependencies.
 */
package app.vibes;

import android.content.Context;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerContentFilter;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersPresenter;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersVibe;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;

import browser.BrowserPopupLifecycleOwner;

import analytics.Analytics;

import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.Toolbar2;
import app.core.model.ViewsHandler;

import data.DataComponent;

import errors.ErrorHandler;

import ii.c_2;

import ij.a_2;

import mm.u;

import network.connectivity.ConnectivityListener;

import schedulers.SchedulerProvider;

import shimmer.KeyboardBackgroundDrawables;

import vibes.VibeInserter;

public final class VibesComponentFactory implements c_2 {

    /**
     * The field names do not match one mode. Each provider fills the same argument position in
     * both constructors, and the cast in get() decides what type it must yield.
     */
    public final a_2 dispatcherProvider;
    public final a_2 contextProvider;
    public final a_2 settingsProvider;
    public final a_2 editorProvider;
    public final a_2 lifecycleOwnerProvider;
    public final a_2 capabilityProvider;
    public final a_2 navigatorProvider;
    public final a_2 keyboardHostProvider;
    public final a_2 sessionProvider;
    public final a_2 vibesPanelProvider;
    public final a_2 mediaProvider;
    public final a_2 resolverProvider;
    public final a_2 stickerProvider;
    public final a_2 presenterProvider;
    public final a_2 analyticsProvider;
    public final a_2 adsProvider;
    public final a_2 stateProvider;
    public final a_2 advertProvider;
    /**
     * 0 selects the GIF presenter; every other value, negatives included, selects the stickers
     * vibe.
     */
    public final int mode;

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // In this mode, settingsProvider must yield a Toolbar2, capabilityProvider a
                // SchedulerProvider, keyboardHostProvider an ErrorHandler, sessionProvider a
                // ViewsHandler and mediaProvider KeyboardBackgroundDrawables. Likewise
                // stickerProvider yields a VibeInserter, analyticsProvider a ConnectivityListener,
                // adsProvider an Analytics and stateProvider a BrowserPopupLifecycleOwner.
                // presenterProvider is passed without calling get().
                return new GifVibesPresenter((u) this.dispatcherProvider.get(), (Context) this.contextProvider.get(), (Toolbar2) this.settingsProvider.get(), (EditorAccess) this.editorProvider.get(), (ButtonListenerRegistry) this.lifecycleOwnerProvider.get(), (SchedulerProvider) this.capabilityProvider.get(), (KeyboardMarker) this.navigatorProvider.get(), (ErrorHandler) this.keyboardHostProvider.get(), (ViewsHandler) this.sessionProvider.get(), (GifsVibesPanel) this.vibesPanelProvider.get(), (KeyboardBackgroundDrawables) this.mediaProvider.get(), (GifsCapabilityResolver) this.resolverProvider.get(), (VibeInserter) this.stickerProvider.get(), this.presenterProvider, (ConnectivityListener) this.analyticsProvider.get(), (Analytics) this.adsProvider.get(), (BrowserPopupLifecycleOwner) this.stateProvider.get(), (NimbusFullscreenAdvert) this.advertProvider.get());
            default:
                // Here vibesPanelProvider must yield a StickersPresenter, resolverProvider a
                // DataComponent, stickerProvider a StickerContentFilter and presenterProvider a
                // VibeInserter. analyticsProvider is the one passed without calling get(). A
                // provider returning another type fails with ClassCastException at these casts.
                return new StickersVibe((u) this.dispatcherProvider.get(), (Context) this.contextProvider.get(), (Toolbar2) this.settingsProvider.get(), (EditorAccess) this.editorProvider.get(), (ButtonListenerRegistry) this.lifecycleOwnerProvider.get(), (SchedulerProvider) this.capabilityProvider.get(), (KeyboardMarker) this.navigatorProvider.get(), (ErrorHandler) this.keyboardHostProvider.get(), (ViewsHandler) this.sessionProvider.get(), (StickersPresenter) this.vibesPanelProvider.get(), (KeyboardBackgroundDrawables) this.mediaProvider.get(), (DataComponent) this.resolverProvider.get(), (StickerContentFilter) this.stickerProvider.get(), (VibeInserter) this.presenterProvider.get(), this.analyticsProvider, (Analytics) this.adsProvider.get(), (BrowserPopupLifecycleOwner) this.stateProvider.get(), (NimbusFullscreenAdvert) this.advertProvider.get());
        }
    }

    /**
     * Only stores the providers; none of them is called until get().
     */
    public VibesComponentFactory(a_2 dispatcherProvider, a_2 contextProvider, a_2 settingsProvider, a_2 editorProvider, a_2 lifecycleOwnerProvider, a_2 capabilityProvider, a_2 navigatorProvider, a_2 keyboardHostProvider, a_2 sessionProvider, a_2 vibesPanelProvider, a_2 mediaProvider, a_2 resolverProvider, a_2 stickerProvider, a_2 presenterProvider, a_2 analyticsProvider
, a_2 adsProvider, a_2 stateProvider, a_2 advertProvider, int mode) {
        this.mode = mode;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.editorProvider = editorProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.capabilityProvider = capabilityProvider;
        this.navigatorProvider = navigatorProvider;
        this.keyboardHostProvider = keyboardHostProvider;
        this.sessionProvider = sessionProvider;
        this.vibesPanelProvider = vibesPanelProvider;
        this.mediaProvider = mediaProvider;
        this.resolverProvider = resolverProvider;
        this.stickerProvider = stickerProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.adsProvider = adsProvider;
        this.stateProvider = stateProvider;
        this.advertProvider = advertProvider;
    }
}
