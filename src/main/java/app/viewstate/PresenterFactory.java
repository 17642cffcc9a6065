/*
 * Builds one of twelve kinds of object from four injected providers, chosen by the integer index
 * fixed at construction. Each get() call reads the providers in slot order (first, second, third,
 * fourth), casts the results to the types the chosen constructor needs, and passes them straight
 * into that constructor, so every call makes a new instance. Callers must pair an index with
 * providers whose values match the casts for that case, or get() fails with a ClassCastException.
 */
package app.viewstate;

import android.content.Context;

import abcbar.AbcBarStyles;
import time.TimeProvider;
import app.ads.NativeAdHelper;
import app.ads2.AdLoaderWrapper;
import app.ads2.NativeAdLoader;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.ViewsHandler;
import kotlinx.coroutines.flow.Flow;
import app.emoji.EmojiAnimatorHolder;
import app.emoji.EmojiScreenPresenter;
import app.emoji.EmojiSearchView;
import app.emoji.VibesEmojiSection;
import app.mivilor.SocialFilterBindings;
import app.mivilor.MiviLorBindings;
import app.mivilor.MiviLorStyles;
import completion.CompletionApi;
import completion.CompletionRepository;
import chat.ChatRepository;
import core.NewsResult;
import schedulers.SchedulerProvider;
import coroutines.IoDispatcher;
import di.DoubleCheck;
import app.tooltip.Factory;
import errors.ErrorHandler;
import javax.inject.Provider;
import injection.ProviderHolder;
import com.squareup.moshi.Moshi;
import network.connectivity.ConnectivityListener;
import network.connectivity.ConnectivityObserver;
import storage.LocalStorage;
import analytics.Analytics;
import tracking.TooltipAnalytics;
import com.qualeren.sdk.gifs.MochaGifsSdk;
import com.qualeren.sdk.gifs.internal.TenorAdConfigs;
import com.qualeren.sdk.gifs.internal.TenorAdLoader;
import com.qualeren.sdk.gifs.internal.TenorApi;
import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.framework.security.SecurityKeys;
import com.qualeren.sdk.search.internal.recents.RecentSearchesCallback;
import com.qualeren.sdk.search.internal.state.SearchResultsMapper;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;
import com.qualeren.sdk.search.internal.SearchStateHolder;
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpaper.WallpaperPresenter;
import com.calsara.keyboard.features.mainApp.themes.wallpapers.wallpapers.WallpapersPresenter;
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase;

public final class PresenterFactory implements Factory
{
    /**
     * Selects the case in get(); it is never checked at construction, so an index outside 0 to 10
     * is only noticed by falling into the default case.
     */
    public final int index;
    public final Provider thirdProvider;
    public final Provider secondProvider;
    public final Provider fourthProvider;
    public final Provider firstProvider;

    /**
     * Providers are stored in positional slots, not by type; what each slot must supply depends
     * entirely on index.
     */
    public PresenterFactory(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final Provider fourthProvider, final int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 10 each map to one type; any other index falls through to default and
        // builds the chat rate limiter.
        final int index = this.index;
        final Provider fourthProvider = this.fourthProvider;
        final Provider thirdProvider = this.thirdProvider;
        final Provider secondProvider = this.secondProvider;
        final Provider firstProvider = this.firstProvider;
        // Providers are queried only inside the chosen case, and Java evaluates constructor
        // arguments left to right, so they are always read in slot order first through fourth.
        switch (index) {
            default: {
                return new chat.RateLimiter((JalbedorTextDatabase)firstProvider.get(), (Context)secondProvider.get(), (IoDispatcher)thirdProvider.get(), (LocalStorage)fourthProvider.get());
            }
            case 9: {
                // Case 9 builds a SearchViewModel, which is also the type case 8 expects from its
                // first slot.
                return new SearchViewModel((RecentSearchesCallback)firstProvider.get(), (Flow)secondProvider.get(), (IoDispatcher)thirdProvider.get(), (AppPreferences)fourthProvider.get());
            }
            case 8: {
                return new SearchStateHolder((SearchViewModel)firstProvider.get(), (SearchResultsMapper)secondProvider.get(), (NativeAdLoader)thirdProvider.get(), (ConnectivityListener)fourthProvider.get());
            }
            case 7: {
                return new SignedLinkBuilder((ClientConfigHolder)firstProvider.get(), (SecurityKeys)secondProvider.get(), (AppPreferences)thirdProvider.get(), (ApiDefaults)fourthProvider.get());
            }
            case 6: {
                // Case 6 expects the first provider to yield a String rather than a component.
                return new MochaGifsSdk((String)firstProvider.get(), (TenorAdLoader)secondProvider.get(), (TenorApi)thirdProvider.get(), (TenorAdConfigs)fourthProvider.get());
            }
            case 5: {
                return new MiviLorBindings((AbcBarStyles)firstProvider.get(), (MiviLorStyles)secondProvider.get(), (Context)thirdProvider.get(), (SocialFilterBindings)fourthProvider.get());
            }
            case 4: {
                return new EmojiScreenPresenter((Context)firstProvider.get(), (ViewsHandler)secondProvider.get(), (EmojiSearchView)thirdProvider.get(), (EmojiAnimatorHolder)fourthProvider.get());
            }
            case 3: {
                // Case 3 is the only case that does not call secondProvider.get() here. It wraps
                // the provider in DoubleCheck.lazy instead, so that dependency is resolved when
                // VibesEmojiSection first asks for it rather than when the section is built.
                return new VibesEmojiSection((EditorAccess)firstProvider.get(), DoubleCheck.lazy(secondProvider), (KeyboardMarker)thirdProvider.get(), (ButtonListenerRegistry)fourthProvider.get());
            }
            case 2: {
                // Case 2 needs a NativeAdHelper from the third slot, the helper that posts ad
                // impression and click events.
                return new NativeAdLoader((AdLoaderWrapper)firstProvider.get(), (TimeProvider)secondProvider.get(), (NativeAdHelper)thirdProvider.get(), (NewsResult)fourthProvider.get());
            }
            case 1: {
                return new WallpapersPresenter((SchedulerProvider)firstProvider.get(), (ConnectivityObserver)secondProvider.get(), (ErrorHandler)thirdProvider.get(), (ProviderHolder)fourthProvider.get());
            }
            case 0: {
                // Cases 0 and 1 both take an ErrorHandler in the third slot but differ elsewhere:
                // case 0 starts with a Context and ends with a SchedulerProvider, while case 1
                // starts with the SchedulerProvider.
                return new WallpaperPresenter((Context)firstProvider.get(), (ConnectivityListener)secondProvider.get(), (ErrorHandler)thirdProvider.get(), (SchedulerProvider)fourthProvider.get());
            }
            case 10: {
                // Case 10 sits after case 0 in the source, but a switch matches by value, so its
                // position has no effect.
                return new CompletionRepository((CompletionApi)firstProvider.get(), (Analytics)secondProvider.get(), (TooltipAnalytics)thirdProvider.get(), (Moshi)fourthProvider.get());
            }
        }
    }
}
