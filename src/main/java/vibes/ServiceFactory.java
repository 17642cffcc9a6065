/*
 * Builds one of five objects on each get call, chosen by the kind passed to the constructor: a
 * VibeInserter, a VibesSectionPresenter, a ThemePickerView, a ThemesButtonPanel or a
 * SearchResultsMapper. Every branch reads all five providers in field order and casts each result
 * to the constructor parameter at the same position. Each call constructs a new instance of the
 * chosen type.
 */
package vibes;

import android.content.Context;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.search.internal.state.SearchResultsMapper;
import com.qualeren.sdk.ump.ConsentParams;

import analytics.KeyboardAnalytics;
import kotlinx.coroutines.CoroutineScope;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.ViewsHandler;
import injection.InstanceFactory;
import network.connectivity.ConnectivityListener;
import shimmer.KeyboardBackgroundDrawables;
import shimmer.PulseAnimator;
import themepicker.ThemePickerPresenter;
import app.themes.ThemesButtonPanel;
import app.livescore.ui.ThemeStyles;
import themepicker.ThemePickerView;

public final class ServiceFactory implements InstanceFactory {

    /**
     * Values 0 to 3 select the first four branches; any other value builds the search results
     * mapper.
     */
    public final int kind;
    /**
     * The five providers must be supplied in the order of the chosen constructor's parameters,
     * since each is cast to the type at its position; a mismatch fails with ClassCastException at
     * get, not at construction.
     */
    public final ij.a_2 firstProvider;
    public final ij.a_2 secondProvider;
    public final ij.a_2 thirdProvider;
    public final ij.a_2 fourthProvider;
    public final ij.a_2 fifthProvider;

    public ServiceFactory(ij.a_2 provider, ij.a_2 provider2, ij.a_2 provider3, ij.a_2 provider4, ij.a_2 provider5, int kind) {
        this.kind=kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // Kind 0 expects, in order: editor access, share launcher, context holder,
                // keyboard analytics and the main coroutine scope.
                EditorAccess editor = (EditorAccess) this.firstProvider.get();
                ShareLauncher intentVibesSender = (ShareLauncher) this.secondProvider.get();
                ContextHolder downloadVibe = (ContextHolder) this.thirdProvider.get();
                KeyboardAnalytics keyboardAnalytics = (KeyboardAnalytics) this.fourthProvider.get();
                CoroutineScope mainScope = (CoroutineScope) this.fifthProvider.get();
                return new VibeInserter(editor, intentVibesSender, downloadVibe, keyboardAnalytics, mainScope);
            }
            // Kind 1 needs the VibesPanel itself from the third provider, so that panel must be
            // obtainable before the presenter is built.
            case 1: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                VibesPanel vibesPanel = (VibesPanel) this.thirdProvider.get();
                PulseAnimator styleResources = (PulseAnimator) this.fourthProvider.get();
                KeyboardBackgroundDrawables styles = (KeyboardBackgroundDrawables) this.fifthProvider.get();
                return new VibesSectionPresenter(context, viewsHandler, vibesPanel, styleResources, styles);
            }
            case 2: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                ButtonListenerRegistry registry = (ButtonListenerRegistry) this.thirdProvider.get();
                ThemePickerPresenter themePickerPresenter = (ThemePickerPresenter) this.fourthProvider.get();
                ThemeStyles themeStyles = (ThemeStyles) this.fifthProvider.get();
                return new ThemePickerView(context, viewsHandler, registry, themePickerPresenter, themeStyles);
            }
            // Kind 3 takes a ThemePickerView as its fourth dependency, the same type that kind 2
            // builds.
            case 3: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                ButtonListenerRegistry registry = (ButtonListenerRegistry) this.thirdProvider.get();
                ThemePickerView themePickerSource = (ThemePickerView) this.fourthProvider.get();
                ThemeStyles themeStyles = (ThemeStyles) this.fifthProvider.get();
                return new ThemesButtonPanel(context, viewsHandler, registry, themePickerSource, themeStyles);
            }
            // Every unmatched kind lands here, so an unexpected kind produces a
            // SearchResultsMapper and only fails if the providers do not match its casts.
            default: {
                QuickLinksRepository quickLinksRepository = (QuickLinksRepository) this.firstProvider.get();
                MochaSdkConfig config = (MochaSdkConfig) this.secondProvider.get();
                AboveKeyboardAdvert advert = (AboveKeyboardAdvert) this.thirdProvider.get();
                ConnectivityListener searchRepository = (ConnectivityListener) this.fourthProvider.get();
                ConsentParams consentManager = (ConsentParams) this.fifthProvider.get();
                return new SearchResultsMapper(quickLinksRepository, config, advert, searchRepository, consentManager);
            }
        }
    }
}
